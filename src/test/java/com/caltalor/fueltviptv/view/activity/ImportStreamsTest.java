/*
 * End-to-end import tests. The app logs in against a local HTTP panel that serves PANEL_DATA from
 * a temporary file. ImportStreamsActivity fetches categories and streams into the database,
 * records the Channels status row, then hands over to the movie-category list. Rewriting the file
 * during a test changes what a later refresh imports. Each test starts its own panel, and
 * stopPanel shuts it down afterwards.
 */
package com.caltalor.fueltviptv.view.activity;

import static com.caltalor.fueltviptv.TestSupport.answerYes;
import static com.caltalor.fueltviptv.TestSupport.context;
import static com.caltalor.fueltviptv.TestSupport.follow;
import static com.caltalor.fueltviptv.TestSupport.launch;
import static com.caltalor.fueltviptv.TestSupport.shownRows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.caltalor.fueltviptv.R;
import com.caltalor.fueltviptv.TestSupport;
import com.caltalor.fueltviptv.miscelleneious.common.AppConst;
import com.caltalor.fueltviptv.model.database.LiveStreamDBHandler;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ImportStreamsTest {

    /**
     * Tab-separated records. Action classics (11) is a subcategory of Action (10), so The Chase
     * counts under Action. Empty (30) holds no movie and is hidden. Lost Reel has an empty
     * category column and is stored under "-1". The list therefore reads All, Uncategorised,
     * Action, Comedy, and only user demo with password demo is accepted.
     */
    static final String[] PANEL_DATA = {"user\tdemo\tdemo",
            "vod_category\t10\tAction\t0", "vod_category\t11\tAction classics\t10", "vod_category\t20\tComedy\t0",
            "vod_category\t30\tEmpty\t0", "vod_stream\t1\tThe Chase\t11", "vod_stream\t2\tLaugh Out\t20",
            "vod_stream\t3\tLost Reel\t", "live_category\t1\tNews\t0", "live_stream\t5\tNews 24\t1\tnews24"};

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    /**
     * Every test assigns this before stopPanel runs.
     */
    private HttpServer panel;

    @After
    public void stopPanel() {
        // A delay of 0 stops the server at once, without waiting for open exchanges.
        panel.stop(0);
    }

    /** Logs in from the app's start with the stand-in's address and waits for the import to end. */
    static ImportStreamsActivity loginAndImport(HttpServer panel, String password) throws InterruptedException {
        // With no stored login, app start routes to LoginActivity.
        LoginActivity loginActivity = follow(launch(), LoginActivity.class);
        ((EditText) loginActivity.findViewById(R.id.et_server_url)).setText(TestSupport.url(panel));
        ((EditText) loginActivity.findViewById(R.id.et_username)).setText("demo");
        ((EditText) loginActivity.findViewById(R.id.et_password)).setText(password);
        // Submitting saves the three fields and starts ImportStreamsActivity.
        loginActivity.findViewById(R.id.bt_submit).performClick();
        return waitForImport(follow(loginActivity, ImportStreamsActivity.class));
    }

    private static ImportStreamsActivity waitForImport(ImportStreamsActivity importActivity) throws InterruptedException {
        // The import runs off the main thread, and the activity finishes both after success and
        // after a refused login, so isFinishing serves as the end-of-import signal.
        TestSupport.waitUntil(importActivity::isFinishing);
        return importActivity;
    }

    private static String channelsStatus() {
        // The Channels row with id "1" holds the stream import's state: FINISH on success, FAILED
        // on a refused login, and PROCESSING blocks a refresh.
        return new LiveStreamDBHandler(context()).getdateDBStatus("Channels", "1").getDbUpadatedStatusState();
    }

    @Test
    public void importFillsTheListAndARefreshBringsTheNewCategory() throws Exception {
        File data = folder.newFile();
        panel = TestSupport.panel(data, PANEL_DATA);
        ImportStreamsActivity importActivity = loginAndImport(panel, "demo");
        assertEquals(AppConst.DB_UPDATED_STATUS_FINISH, channelsStatus());
        VodActivityNewFlow activity = follow(importActivity, VodActivityNewFlow.class);
        assertEquals(Arrays.asList("All", "Uncategorised", "Action", "Comedy"), shownRows(activity));
        LiveStreamDBHandler liveStreamDBHandler = new LiveStreamDBHandler(context());
        // Category id "-1" collects movies that have no category, such as Lost Reel.
        assertEquals("Lost Reel", liveStreamDBHandler.getAllLiveStreasWithCategoryId("-1", "movie").get(0).getName());
        assertEquals("News 24", liveStreamDBHandler.getAllLiveStreasWithCategoryId("1", "live").get(0).getName());

        List<String> more = new ArrayList<>(Arrays.asList(PANEL_DATA));
        more.addAll(Arrays.asList("vod_category\t40\tDrama\t0", "vod_stream\t4\tNew One\t40"));
        // Adds Drama (40) with one movie and rewrites the same file the panel reads.
        TestSupport.writePanelData(data, more.toArray(new String[0]));
        // This menu item is the refresh; answerYes confirms its dialog, then the import runs again
        // and opens a fresh list.
        shadowOf(activity).clickMenuItem(R.id.lb_shadow_normal);
        answerYes();
        VodActivityNewFlow refreshed = follow(waitForImport(follow(activity, ImportStreamsActivity.class)), VodActivityNewFlow.class);
        assertEquals(Arrays.asList("All", "Uncategorised", "Action", "Comedy", "Drama"), shownRows(refreshed));
    }

    @Test
    public void refusedCredentialsMarkTheImportFailedWithAToast() throws Exception {
        panel = TestSupport.panel(folder.newFile(), PANEL_DATA);
        ImportStreamsActivity importActivity = loginAndImport(panel, "wrong");
        // A refused login marks the import FAILED, toasts INVALID_DETAILS and starts no list.
        assertEquals(AppConst.DB_UPDATED_STATUS_FAILED, channelsStatus());
        assertEquals(AppConst.INVALID_DETAILS, ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(importActivity).getNextStartedActivity());
    }

    @Test
    public void refreshIsRefusedWhileAnImportIsProcessing() throws Exception {
        panel = TestSupport.panel(folder.newFile(), PANEL_DATA);
        TestSupport.login(TestSupport.url(panel), "demo");
        // Marking Channels as PROCESSING makes the refresh refuse with the upadating_tv_guide
        // toast and start nothing.
        new LiveStreamDBHandler(context()).updateDBStatus("Channels", "1", AppConst.DB_UPDATED_STATUS_PROCESSING);
        VodActivityNewFlow activity = launch();
        shadowOf(activity).clickMenuItem(R.id.lb_shadow_normal);
        answerYes();
        assertEquals(context().getString(R.string.upadating_tv_guide), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
