/*
 * TV guide tests against a local HTTP panel serving two XMLTV programmes. Refreshing the guide
 * from the options menu runs ImportEPGActivity, which stores the programmes, records the EPG
 * status row and opens NewEPGActivity listing each programme as "title (channel)". The startXMLTV
 * test walks its three outcomes: no guide stored opens the import screen; a stored guide dated 2
 * days ago opens the guide; one dated 3 days ago is fetched again in place. A refused login marks
 * the status FAILED.
 */
package com.caltalor.fueltviptv.view.activity;

import static com.caltalor.fueltviptv.TestSupport.answerYes;
import static com.caltalor.fueltviptv.TestSupport.context;
import static com.caltalor.fueltviptv.TestSupport.follow;
import static com.caltalor.fueltviptv.TestSupport.launch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.caltalor.fueltviptv.R;
import com.caltalor.fueltviptv.TestSupport;
import com.caltalor.fueltviptv.miscelleneious.common.AppConst;
import com.caltalor.fueltviptv.model.database.LiveStreamDBHandler;
import com.caltalor.fueltviptv.model.pojo.XMLTVProgrammePojo;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class TvGuideTest {

    /**
     * Each programme record holds start, stop, channel, title and description; times use the XMLTV
     * form with a UTC offset.
     */
    private static final String[] PANEL_DATA = {"user\tdemo\tdemo",
            "programme\t20261212080000 +0000\t20261212090000 +0000\tnews24\tMorning News\tThe morning",
            "programme\t20261212090000 +0000\t20261212100000 +0000\tworld\tWorld Today\tThe world"};

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private HttpServer panel;
    /**
     * Built per test instance from the same context the activities use, so status rows written
     * here are the ones they read.
     */
    private final LiveStreamDBHandler liveStreamDBHandler = new LiveStreamDBHandler(context());

    @After
    public void stopPanel() {
        panel.stop(0);
    }

    private VodActivityNewFlow launchLoggedIn(String password) throws Exception {
        panel = TestSupport.panel(folder.newFile(), PANEL_DATA);
        // The stored password decides whether the panel accepts the guide request; "wrong" is
        // refused.
        TestSupport.login(TestSupport.url(panel), password);
        return launch();
    }

    /** Chooses refresh TV guide, answers YES, and waits for the guide import to end. */
    private static ImportEPGActivity refreshTvGuide(VodActivityNewFlow activity) throws InterruptedException {
        // This menu item asks to refresh the TV guide, and answerYes confirms its dialog.
        shadowOf(activity).clickMenuItem(R.id.left);
        answerYes();
        ImportEPGActivity importActivity = follow(activity, ImportEPGActivity.class);
        // The guide import runs off the main thread; the activity finishes when it ends, whether
        // it succeeded or failed.
        TestSupport.waitUntil(importActivity::isFinishing);
        return importActivity;
    }

    private String epgStatus() {
        // The EPG row with id "2" holds the guide import's state and its last-updated date.
        return liveStreamDBHandler.getdateDBStatus("EPG", "2").getDbUpadatedStatusState();
    }

    private static String guide(NewEPGActivity activity) {
        return ((TextView) activity.findViewById(R.id.tv_info)).getText().toString();
    }

    private static String daysAgo(int days) {
        // Formats as dd/MM/yyyy, the same format the stored last-updated date is compared in
        // below.
        return new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(new Date(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(days)));
    }

    @Test
    public void refreshTvGuideImportsTheProgrammesAndTheDrawerShowsThem() throws Exception {
        VodActivityNewFlow activity = launchLoggedIn("demo");
        ImportEPGActivity importActivity = refreshTvGuide(activity);
        assertEquals(AppConst.DB_UPDATED_STATUS_FINISH, epgStatus());
        String guide = guide(follow(importActivity, NewEPGActivity.class));
        // The guide text is passed as the failure message so a mismatch shows what was listed.
        assertTrue(guide, guide.contains("Morning News (news24)") && guide.contains("World Today (world)"));

        // With the channel import marked FINISH, the TV guide drawer item opens the guide instead
        // of the toast seen in DrawerMenuAndSettingsTest.
        liveStreamDBHandler.updateDBStatus("Channels", "1", AppConst.DB_UPDATED_STATUS_FINISH);
        activity.onNavigationItemSelected(new RoboMenuItem(R.id.ll_close));
        DashboardActivity dashboard = follow(activity, DashboardActivity.class);
        // The dashboard finishes itself and opens the guide, which shows the same text as after
        // the import.
        assertTrue(dashboard.isFinishing());
        assertEquals(guide, guide(follow(dashboard, NewEPGActivity.class)));
    }

    @Test
    public void startXMLTVImportsOpensTheGuideOrRefetchesByCountAndAge() throws Exception {
        VodActivityNewFlow activity = launchLoggedIn("demo");
        String today = daysAgo(0);
        activity.startXMLTV("demo", "demo", today);
        // With no programmes stored, startXMLTV opens the import screen.
        assertEquals(ImportEPGActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        XMLTVProgrammePojo old = new XMLTVProgrammePojo();
        old.setTitle("Old show");
        // A single programme with only a title makes the guide non-empty, with a count of 1.
        liveStreamDBHandler.addEPG(Collections.singletonList(old));
        // A guide dated 2 days ago counts as recent, so the guide opens directly.
        liveStreamDBHandler.updateDBStatusAndDate("EPG", "2", AppConst.DB_UPDATED_STATUS_FINISH, daysAgo(2));
        activity.startXMLTV("demo", "demo", today);
        assertEquals(NewEPGActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Dated 3 days ago, it is fetched again without opening a screen; the status reads
        // PROCESSING right after the call.
        liveStreamDBHandler.updateDBStatusAndDate("EPG", "2", AppConst.DB_UPDATED_STATUS_FINISH, daysAgo(3));
        activity.startXMLTV("demo", "demo", today);
        assertEquals(AppConst.DB_UPDATED_STATUS_PROCESSING, epgStatus());
        TestSupport.waitUntil(() -> AppConst.DB_UPDATED_STATUS_FINISH.equals(epgStatus()));
        // The count is 2, not 3, so the refetch replaced the old programme with the two served
        // ones.
        assertEquals(2, liveStreamDBHandler.getEPGCount());
        // The stored date becomes the date passed to startXMLTV.
        assertEquals(today, liveStreamDBHandler.getdateDBStatus("EPG", "2").getDbLastUpdatedDate());
    }

    @Test
    public void aRefusedGuideImportIsMarkedFailedWithAToast() throws Exception {
        VodActivityNewFlow activity = launchLoggedIn("wrong");
        ImportEPGActivity importActivity = refreshTvGuide(activity);
        assertEquals(AppConst.DB_UPDATED_STATUS_FAILED, epgStatus());
        // A refused guide request marks EPG as FAILED, toasts FAILED_TO_CONNECT and opens no
        // guide.
        assertEquals(AppConst.FAILED_TO_CONNECT, ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(importActivity).getNextStartedActivity());
    }
}
