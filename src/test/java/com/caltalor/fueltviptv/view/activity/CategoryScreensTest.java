/*
 * Robolectric tests of the movie category screens, run against a seeded database. The setup saves
 * a login, stores two top-level categories, three subcategories of Series and four movies, then
 * launches the home screen; All and Uncategorised are expected ahead of the stored categories.
 * Each test taps a list row, starts the screen that the tap asked for with TestSupport.follow, and
 * checks that screen's title, rows and views.
 */
package com.caltalor.fueltviptv.view.activity;

import static com.caltalor.fueltviptv.TestSupport.category;
import static com.caltalor.fueltviptv.TestSupport.follow;
import static com.caltalor.fueltviptv.TestSupport.rows;
import static com.caltalor.fueltviptv.TestSupport.stream;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.caltalor.fueltviptv.R;
import com.caltalor.fueltviptv.TestSupport;
import com.caltalor.fueltviptv.model.database.LiveStreamDBHandler;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class CategoryScreensTest {

    private ActivityController<VodActivityNewFlow> home;

    @Before
    public void startWithCategories() {
        // The login and the database are filled before launch, so the home screen's first load
        // sees them.
        TestSupport.login("http://panel.test", "demo");
        LiveStreamDBHandler liveStreamDBHandler = new LiveStreamDBHandler(TestSupport.context());
        liveStreamDBHandler.addMovieCategories(Arrays.asList(category("p", "Series", "0"), category("s1", "Season 1", "p"),
                category("s2", "Season 2", "p"), category("s3", "Season 3", "p"), category("c", "Comedy", "0")));
        liveStreamDBHandler.addAllStreams(Arrays.asList(stream("Pilot", "movie", "s1"), stream("Finale", "movie", "s2"),
                stream("Laugh Out", "movie", "c"), stream("Giggles", "movie", "c")));
        home = TestSupport.launchController();
        // Rows 0 to 3 are All, Uncategorised, Series and Comedy; the seasons are absent because
        // their parent is not "0".
        assertEquals(Arrays.asList("All", "Uncategorised", "Series", "Comedy"), TestSupport.shownRows(home.get()));
    }

    private static RecyclerView list(Activity activity) {
        // The home screen lists its rows in list_view; every category screen uses
        // my_recycler_view.
        return activity.findViewById(activity instanceof VodActivityNewFlow ? R.id.list_view : R.id.my_recycler_view);
    }

    private static void tap(Activity activity, int position) {
        // Works only for a row that has been laid out; for any other row the holder is null.
        list(activity).findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private static String title(Activity activity) {
        return ((TextView) activity.findViewById(R.id.tv_settings)).getText().toString();
    }

    @Test
    public void aCategoryOpensItsMoviesAndComingBackHidesTheFrameAndLoader() {
        tap(home.get(), 3);
        // The frame and the row's loader are looked up before leaving, so the same view objects
        // can be checked after coming back.
        View frame = home.get().findViewById(R.id.et_sever_url);
        View rowLoader = list(home.get()).findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.pb_row_loader);
        assertEquals(View.VISIBLE, frame.getVisibility());
        assertEquals(View.VISIBLE, rowLoader.getVisibility());

        VoDCategoryActivity movies = follow(home.get(), VoDCategoryActivity.class);
        assertEquals("Comedy", title(movies));
        assertEquals(Arrays.asList("Laugh Out", "Giggles"), rows(list(movies)));
        assertEquals(View.GONE, movies.findViewById(R.id.pb_loader).getVisibility());
        assertEquals(View.GONE, movies.findViewById(R.id.tv_noStream).getVisibility());

        movies.onBackPressed();
        // Pause then resume replays what home goes through when it returns to the front.
        home.pause().resume();
        assertEquals(View.GONE, frame.getVisibility());
        assertEquals(View.GONE, rowLoader.getVisibility());
    }

    @Test
    public void aCategoryWithSubcategoriesListsThoseWithMoviesAndOpensTheirMovies() {
        tap(home.get(), 2);
        VodSubCatActivity seasons = follow(home.get(), VodSubCatActivity.class);
        assertEquals("Series", title(seasons));
        assertEquals(Arrays.asList("Season 1", "Season 2"), rows(list(seasons)));

        // Position 1 is Season 2, whose only movie is Finale.
        tap(seasons, 1);
        VoDCategoryActivity movies = follow(seasons, VoDCategoryActivity.class);
        assertEquals("Season 2", title(movies));
        assertEquals(Collections.singletonList("Finale"), rows(list(movies)));
    }

    @Test
    public void allListsEveryMovieAndAnEmptyCategoryShowsTheNoStreamText() {
        tap(home.get(), 0);
        VoDCategoryActivity all = follow(home.get(), VoDCategoryActivity.class);
        // All lists the movies of every category, in the order they were stored.
        assertEquals(Arrays.asList("Pilot", "Finale", "Laugh Out", "Giggles"), rows(list(all)));

        // home is tapped again; follow reads the next intent that home started, which is the one
        // for this second tap.
        tap(home.get(), 1);
        VoDCategoryActivity uncategorised = follow(home.get(), VoDCategoryActivity.class);
        assertEquals("Uncategorised", title(uncategorised));
        assertEquals(0, list(uncategorised).getAdapter().getItemCount());
        // No seeded movie is uncategorised, so the adapter is empty and the no-stream text is
        // shown.
        assertEquals(View.VISIBLE, uncategorised.findViewById(R.id.tv_noStream).getVisibility());
    }
}
