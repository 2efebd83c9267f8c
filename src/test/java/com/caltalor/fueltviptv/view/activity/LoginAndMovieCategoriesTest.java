/*
 * Tests the login form and the paged movie-category list. storeCategories writes categories and
 * movies straight into the database and returns the rows the list should show, in order. The list
 * tests then scroll to the end again and again, comparing the rows against prefixes of that list,
 * with "…" as the loading footer row and mediaRowSelector as the loading indicator.
 */
package com.caltalor.fueltviptv.view.activity;

import static com.caltalor.fueltviptv.TestSupport.category;
import static com.caltalor.fueltviptv.TestSupport.launch;
import static com.caltalor.fueltviptv.TestSupport.layout;
import static com.caltalor.fueltviptv.TestSupport.login;
import static com.caltalor.fueltviptv.TestSupport.rows;
import static com.caltalor.fueltviptv.TestSupport.stream;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.caltalor.fueltviptv.R;
import com.caltalor.fueltviptv.TestSupport;
import com.caltalor.fueltviptv.miscelleneious.common.AppConst;
import com.caltalor.fueltviptv.model.LiveStreamCategoryIdDBModel;
import com.caltalor.fueltviptv.model.LiveStreamsDBModel;
import com.caltalor.fueltviptv.model.database.LiveStreamDBHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LoginAndMovieCategoriesTest {

    @Test
    public void startWithoutLoginOpensLoginWhichRefusesAnEmptyFieldThenSavesAndImports() {
        // No login is stored, so app start routes to LoginActivity.
        LoginActivity loginActivity = TestSupport.follow(launch(), LoginActivity.class);
        ((EditText) loginActivity.findViewById(R.id.et_server_url)).setText("http://panel.test");
        ((EditText) loginActivity.findViewById(R.id.et_password)).setText("secret");
        // With the user name empty, submit only toasts ENTER_USERNAME_ERROR and starts nothing.
        loginActivity.findViewById(R.id.bt_submit).performClick();
        assertEquals(AppConst.ENTER_USERNAME_ERROR, ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(loginActivity).getNextStartedActivity());

        ((EditText) loginActivity.findViewById(R.id.et_username)).setText("demo");
        // Once all three fields are filled, each value is stored under its own key exactly as
        // typed, ImportStreamsActivity is started, and the login screen finishes.
        loginActivity.findViewById(R.id.bt_submit).performClick();
        assertEquals("http://panel.test", TestSupport.loginPrefs().getString(AppConst.LOGIN_PREF_SERVER_URL, ""));
        assertEquals("demo", TestSupport.loginPrefs().getString(AppConst.LOGIN_PREF_USERNAME, ""));
        assertEquals("secret", TestSupport.loginPrefs().getString(AppConst.LOGIN_PREF_PASSWORD, ""));
        assertEquals(ImportStreamsActivity.class.getName(),
                shadowOf(loginActivity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(loginActivity.isFinishing());
    }

    /**
     * With parentFirst, rows 1..5 are a parent whose movies sit in its subcategory, the
     * subcategory, an empty category, and a parent with movies of its own and in its subcategory,
     * the subcategory; then come top-level categories C1.. with a movie each.
     * Returns the rows the list should show.
     */
    private static List<String> storeCategories(boolean parentFirst, int count) {
        List<LiveStreamCategoryIdDBModel> categories = new ArrayList<>();
        List<LiveStreamsDBModel> movies = new ArrayList<>();
        // The two fixed rows always lead the expected list.
        List<String> expected = new ArrayList<>(Arrays.asList("All", "Uncategorised"));
        if (parentFirst) {
            categories.addAll(Arrays.asList(category("p", "Parent", "0"), category("s", "Sub", "p"), category("e", "Empty", "0"),
                    category("b", "Both", "0"), category("t", "Sub of both", "b")));
            movies.addAll(Arrays.asList(stream("In sub", "movie", "s"), stream("In both", "movie", "b"), stream("In sub of both", "movie", "t")));
            // Parent shows because of the movie in its subcategory, and Both shows too; Empty has
            // no movie, and Sub and Sub of both are not top-level, so none of those three is a
            // row.
            expected.addAll(Arrays.asList("Parent", "Both"));
        }
        // Each Ci has parent "0" and one movie, so it becomes a row in insertion order; for
        // example, true with 45 gives 2 + 2 + 45 = 49 expected rows.
        for (int i = 1; i <= count; i++) {
            categories.add(category("c" + i, "C" + i, "0"));
            movies.add(stream("Movie " + i, "movie", "c" + i));
            expected.add("C" + i);
        }
        LiveStreamDBHandler liveStreamDBHandler = new LiveStreamDBHandler(TestSupport.context());
        liveStreamDBHandler.addMovieCategories(categories);
        liveStreamDBHandler.addAllStreams(movies);
        return expected;
    }

    private static void scrollToEnd(RecyclerView list) {
        // The last adapter position is the footer row while more pages remain, so reaching it asks
        // for the next page.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        // Lays the list out so the scroll takes effect and the rows at the end are bound.
        layout(list);
    }

    @Test
    public void listShowsTopLevelCategoriesWithMoviesAndPagesToTheLastWindow() {
        login("http://panel.test", "demo");
        List<String> expected = storeCategories(true, 45);
        VodActivityNewFlow activity = launch();
        RecyclerView list = activity.findViewById(R.id.list_view);
        View pagingLoader = activity.findViewById(R.id.mediaRowSelector);

        // Windows 0..20 and 21..40 (rows 1..40, up to C35), then the loading footer.
        List<String> firstPages = new ArrayList<>(expected.subList(0, expected.size() - 10));
        firstPages.add("…");
        assertEquals(firstPages, rows(list));

        scrollToEnd(list);
        // The first scroll to the end shows the loading indicator.
        assertEquals(View.VISIBLE, pagingLoader.getVisibility());
        scrollToEnd(list);
        // After the second scroll, 100 ms of main-looper time lets the pending page arrive; the
        // indicator hides and the last ten rows are appended without a footer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(View.GONE, pagingLoader.getVisibility());
        assertEquals(expected, rows(list));

        // The last page has come: the end of the list loads nothing more.
        scrollToEnd(list);
        assertEquals(View.GONE, pagingLoader.getVisibility());
    }

    @Test
    public void theFooterStaysUntilAsManyPagesAsFullWindowsHaveComeThenPagingEnds() {
        login("http://panel.test", "demo");
        // 65 top-level categories with one movie each, so 67 expected rows.
        List<String> expected = storeCategories(false, 65);
        RecyclerView list = launch().findViewById(R.id.list_view);

        // Rows 1..20 are full, so one page is counted; rows 41..60, full too, count another.
        int[] rowsAfterScroll = {2 + 60, 2 + 65, 2 + 65};
        for (int i = 0; i < rowsAfterScroll.length; i++) {
            scrollToEnd(list);
            // Each step idles the main looper 100 ms so the requested page lands before the rows
            // are read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            List<String> shown = new ArrayList<>(expected.subList(0, rowsAfterScroll[i]));
            // The footer row is expected only after the first two scrolls.
            if (i < 2) {
                shown.add("…");
            }
            assertEquals(shown, rows(list));
        }
    }
}
