package com.caltalor.fueltviptv;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.caltalor.fueltviptv.model.LiveStreamCategoryIdDBModel;
import com.caltalor.fueltviptv.model.LiveStreamsDBModel;
import com.caltalor.fueltviptv.view.activity.VodActivityNewFlow;
import com.sun.net.httpserver.HttpServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubs.PanelServer;

/**
 * What the tests share: the app's start, following the screens it opens, data, and the panel
 * stand-in.
 */
public final class TestSupport {

    /**
     * Holds only static helpers; the private constructor stops instances.
     */
    private TestSupport() {
    }

    public static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    public static SharedPreferences loginPrefs() {
        // Mode 0 is Context.MODE_PRIVATE. The file name must match the one the app saves its login
        // to, which the tests read back.
        return context().getSharedPreferences("loginPrefs", 0);
    }

    /** Saves a login the way LoginActivity does. */
    public static void login(String serverUrl, String password) {
        // commit writes before returning, so the login is stored before any activity launches. The
        // username is always demo.
        loginPrefs().edit().putString("serverUrl", serverUrl).putString("username", "demo")
                .putString("password", password).commit();
    }

    /** Starts the app as the launcher does. */
    public static VodActivityNewFlow launch() {
        return launchController().get();
    }

    public static ActivityController<VodActivityNewFlow> launchController() {
        Intent intent = context().getPackageManager().getLaunchIntentForPackage(context().getPackageName());
        // Fails if the manifest's launcher entry is no longer VodActivityNewFlow, rather than
        // testing a start the app does not use.
        assertEquals(VodActivityNewFlow.class.getName(), intent.getComponent().getClassName());
        // setup() runs create, start, postCreate, resume and visible, so the screen is laid out
        // before rows are read.
        return Robolectric.buildActivity(VodActivityNewFlow.class, intent).setup();
    }

    /** Starts, as the system would, the screen that the activity started last, which must be of the given class. */
    public static <T extends Activity> T follow(Activity from, Class<T> expected) {
        // getNextStartedActivity takes the intent off the queue, so each call sees the next screen
        // started; if none was started, getComponent fails.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return expected.cast(start(intent));
    }

    private static Activity start(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            // A missing class fails the test, so callers need not handle a checked exception.
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper until the condition holds, while background work goes on. */
    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // Background work, such as an import from the panel, gets 10000 ms (10 seconds) before the
        // test fails.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // Idling runs what background threads posted to the main looper; the 10 ms sleep lets
            // those threads move on.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** Answers the dialog that is showing with its YES button. */
    public static void answerYes() {
        // The first idle lets a pending dialog show; the second runs what the YES click posted.
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of every row of the list, "…" for a loading row. */
    public static List<String> rows(RecyclerView list) {
        RecyclerView.Adapter adapter = list.getAdapter();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Each row gets a new holder bound here, so rows that are off screen are read too.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            TextView name = holder.itemView.findViewById(R.id.tv_name);
            // A row without tv_name is the loading footer.
            rows.add(name == null ? "…" : name.getText().toString());
        }
        return rows;
    }

    /** The rows of the movie categories list once the load that its first layout asked for has come. */
    public static List<String> shownRows(VodActivityNewFlow activity) {
        // Advancing 100 ms of looper time lets the load that the first layout asked for deliver
        // before the rows are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return rows(activity.findViewById(R.id.list_view));
    }

    /** Lays the list out again at its size, as the next frame would. */
    public static void layout(View view) {
        // EXACTLY at the current size keeps the size fixed, while the pass binds rows for the new
        // scroll position.
        view.measure(View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(view.getHeight(), View.MeasureSpec.EXACTLY));
        view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
    }

    public static LiveStreamCategoryIdDBModel category(String id, String name, String parentId) {
        LiveStreamCategoryIdDBModel category = new LiveStreamCategoryIdDBModel();
        category.setLiveStreamCategoryID(id);
        category.setLiveStreamCategoryName(name);
        category.setParentId(parentId);
        return category;
    }

    public static LiveStreamsDBModel stream(String name, String type, String categoryId) {
        LiveStreamsDBModel stream = new LiveStreamsDBModel();
        // The name doubles as the stream id.
        stream.setStreamId(name);
        stream.setName(name);
        stream.setStreamType(type);
        stream.setCategoryId(categoryId);
        return stream;
    }

    /** Starts the panel stand-in on a free port of 127.0.0.1 over a data file of these lines. */
    public static HttpServer panel(File dataFile, String... lines) throws IOException {
        writePanelData(dataFile, lines);
        // Port 0 lets the system pick a free port; url reads back the port actually bound.
        return PanelServer.start(0, dataFile.toPath());
    }

    public static void writePanelData(File dataFile, String... lines) throws IOException {
        // Lines are joined with \n and have no trailing newline. Rewriting the file changes what
        // later imports receive.
        Files.write(dataFile.toPath(), String.join("\n", lines).getBytes(StandardCharsets.UTF_8));
    }

    public static String url(HttpServer server) {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }
}
