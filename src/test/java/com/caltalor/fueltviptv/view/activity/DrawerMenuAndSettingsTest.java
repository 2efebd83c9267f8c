/*
 * Robolectric tests that drive the movie-category screen through its navigation drawer, drawer
 * header, dashboard buttons, options menu, settings, player selection and reload icon. Each test
 * starts from the state built in startLoggedInWithChannels: a stored login, one top-level movie
 * category holding one movie, and one live stream, so every screen reached has known content to
 * assert. A navigation is checked by following the next started activity of the expected class and
 * reading its tv_info text or its list rows. A logout is checked by the login preferences being
 * empty afterwards.
 */
package com.caltalor.fueltviptv.view.activity;

import static com.caltalor.fueltviptv.TestSupport.category;
import static com.caltalor.fueltviptv.TestSupport.context;
import static com.caltalor.fueltviptv.TestSupport.follow;
import static com.caltalor.fueltviptv.TestSupport.launch;
import static com.caltalor.fueltviptv.TestSupport.rows;
import static com.caltalor.fueltviptv.TestSupport.shownRows;
import static com.caltalor.fueltviptv.TestSupport.stream;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.caltalor.fueltviptv.R;
import com.caltalor.fueltviptv.TestSupport;
import com.caltalor.fueltviptv.miscelleneious.common.AppConst;
import com.caltalor.fueltviptv.model.database.LiveStreamDBHandler;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class DrawerMenuAndSettingsTest {

    private final LiveStreamDBHandler liveStreamDBHandler = new LiveStreamDBHandler(context());
    private VodActivityNewFlow activity;

    @Before
    public void startLoggedInWithChannels() {
        // Login preferences must exist before launch, or the start screen routes to LoginActivity
        // instead (see LoginAndMovieCategoriesTest).
        TestSupport.login("http://panel.test", "demo");
        // Comedy has parent "0", so it is top-level, and it holds "Laugh Out", so it shows as a
        // row; "News 24" is a live stream in category "1" and appears only in the live list
        // checked below.
        liveStreamDBHandler.addMovieCategories(Collections.singletonList(category("c", "Comedy", "0")));
        liveStreamDBHandler.addAllStreams(Arrays.asList(stream("Laugh Out", "movie", "c"), stream("News 24", "live", "1")));
        // Launched only after the data is stored, so the first list load already sees Comedy.
        activity = launch();
    }

    /**
     * Dispatches the drawer item's action through the NavigationView menu as if it were tapped, so
     * the drawer does not need to be open or laid out.
     */
    private void choose(int drawerItemId) {
        ((NavigationView) activity.findViewById(R.id.ll_menu)).getMenu().performIdentifierAction(drawerItemId, 0);
    }

    /**
     * Each screen these tests reach shows its result in the tv_info TextView; this returns that
     * text as a plain string for equality checks.
     */
    private static String info(android.app.Activity screen) {
        return ((TextView) screen.findViewById(R.id.tv_info)).getText().toString();
    }

    @Test
    public void drawerHeaderAndLogoOpenTheirScreens() {
        DrawerLayout drawer = activity.findViewById(R.id.current_event_time);
        // The header shows the user name stored by the login at setup.
        assertEquals("demo", ((TextView) activity.findViewById(R.id.search_edit_frame)).getText().toString());
        drawer.openDrawer(GravityCompat.START, false);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        // This click must close the drawer, but the close is an animated slide that only finishes
        // when the loop below steps it.
        activity.findViewById(R.id.guidedactions_list).performClick();
        // Nothing draws under Robolectric: run the frames of the closing slide by hand.
        for (int frame = 0; frame < 60; frame++) {
            // 60 frames of 16 ms cover about 960 ms; computeScroll advances the drawer's settling
            // slide one step per frame, since no draw pass calls it.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll();
        }
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));

        activity.findViewById(R.id.showCustom).performClick();
        DashboardActivity dashboard = follow(activity, DashboardActivity.class);
        dashboard.findViewById(R.id.bt_movies).performClick();
        follow(dashboard, VodActivityNewFlow.class);
        dashboard.findViewById(R.id.bt_tv_guide).performClick();
        // No programmes were stored, so the guide screen shows NO_PROGRAM_FOUND.
        assertEquals(AppConst.NO_PROGRAM_FOUND, info(follow(dashboard, NewEPGActivity.class)));
        dashboard.findViewById(R.id.bt_live_tv).performClick();
        // The live list holds only the live stream; the movie "Laugh Out" does not appear in it.
        assertEquals(Collections.singletonList("News 24"), rows(follow(dashboard, LiveStreamsActivity.class).findViewById(R.id.my_recycler_view)));

        choose(R.id.live_tv);
        follow(activity, DashboardActivity.class);
        choose(R.id.ll_categories_view);
        LiveStreamsActivity live = follow(activity, LiveStreamsActivity.class);
        // The live streams screen titles itself with the live_streams string.
        assertEquals(activity.getString(R.string.live_streams), ((TextView) live.findViewById(R.id.tv_settings)).getText().toString());
        choose(R.id.ll_main_layout);
        assertEquals(com.selnelin.expresstvboxiptv.miscelleneious.common.AppConst.WEBSITE_URL, info(follow(activity, SupportActivity.class)));
        choose(R.id.listview_background_shape);
        // Account info is built as "User name: U\nServer URL: S" from the login stored at setup.
        assertEquals("User name: demo\nServer URL: http://panel.test", info(follow(activity, AccountInfoActivity.class)));
        choose(R.id.ll_list_view);
        follow(activity, SettingsActivity.class);
    }

    @Test
    public void tvGuideBeforeAChannelImportShowsTheToast() {
        // Before any channel import has set the Channels status, the TV guide item only toasts
        // uncategories and starts nothing; TvGuideTest sets that status to FINISH to make the same
        // item open the dashboard.
        choose(R.id.ll_close);
        assertEquals(activity.getString(R.string.uncategories), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void playerSelectionSavesTheCheckedPlayerAndShowsItCheckedAgain() {
        choose(R.id.ll_list_view);
        SettingsActivity settings = follow(activity, SettingsActivity.class);
        settings.findViewById(R.id.bt_player_selection).performClick();
        PlayerSelectionActivity players = follow(settings, PlayerSelectionActivity.class);
        // Choosing VLC and saving stores "vlc" under LOGIN_PREF_SELECTED_PLAYER and toasts
        // SETTING_SAVED.
        players.findViewById(R.id.rb_vlc_player).performClick();
        players.findViewById(R.id.bt_save_changes).performClick();
        assertEquals(AppConst.SETTING_SAVED, ShadowToast.getTextOfLatestToast());
        assertEquals("vlc", TestSupport.loginPrefs().getString(AppConst.LOGIN_PREF_SELECTED_PLAYER, ""));

        // Reopening the screen checks that the radio group is restored from the saved preference.
        settings.findViewById(R.id.bt_player_selection).performClick();
        PlayerSelectionActivity again = follow(settings, PlayerSelectionActivity.class);
        assertTrue(((RadioButton) again.findViewById(R.id.rb_vlc_player)).isChecked());
        again.findViewById(R.id.btn_back_playerselection).performClick();
        // The back button finishes the selection screen.
        assertTrue(again.isFinishing());
    }

    @Test
    public void logoutFromTheDrawerAndFromTheMenuClearsTheLoginAndOpensLogin() {
        // This drawer item logs out: it clears every login preference and opens LoginActivity.
        choose(R.id.ll_epg_details);
        follow(activity, LoginActivity.class);
        assertTrue(TestSupport.loginPrefs().getAll().isEmpty());

        // Logs in again so the options-menu path also starts from stored preferences and its
        // clearing is checked afresh.
        TestSupport.login("http://panel.test", "demo");
        shadowOf(activity).clickMenuItem(R.id.action_logout);
        assertEquals(activity.getString(R.string.logging), ShadowToast.getTextOfLatestToast());
        follow(activity, LoginActivity.class);
        assertTrue(TestSupport.loginPrefs().getAll().isEmpty());
    }

    @Test
    public void theReloadImageRebuildsTheListFromTheFirstWindow() {
        // "All" and "Uncategorised" always come before the top-level categories that hold movies.
        assertEquals(Arrays.asList("All", "Uncategorised", "Comedy"), shownRows(activity));
        liveStreamDBHandler.addMovieCategories(Collections.singletonList(category("d", "Drama", "0")));
        liveStreamDBHandler.addAllStreams(Collections.singletonList(stream("Tears", "movie", "d")));
        // Drama was added after launch, so it only shows once the reload icon rebuilds the list
        // from the database, starting again at the first window.
        activity.findViewById(R.id.guidedactions_item_icon).performClick();
        assertEquals(Arrays.asList("All", "Uncategorised", "Comedy", "Drama"), shownRows(activity));
    }
}
