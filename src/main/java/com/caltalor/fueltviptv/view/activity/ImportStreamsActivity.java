/*
 * Runs the whole channel import off the main thread. The status row is set to processing, then
 * ImportTask downloads four JSON arrays from player_api.php with the saved login and converts them
 * to category and stream models; only after that does it empty the tables and store them.
 * onPostExecute, back on the main thread, either sets the row to finished and opens a fresh movie
 * categories task, or sets it to failed and toasts the message; this screen closes in both cases.
 * Because every download and parse comes before the tables are emptied, a failed import leaves the
 * earlier data in place.
 */
package com.caltalor.fueltviptv.view.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.caltalor.fueltviptv.R;
import com.caltalor.fueltviptv.miscelleneious.common.AppConst;
import com.caltalor.fueltviptv.miscelleneious.common.Utils;
import com.caltalor.fueltviptv.model.LiveStreamCategoryIdDBModel;
import com.caltalor.fueltviptv.model.LiveStreamsDBModel;
import com.caltalor.fueltviptv.model.database.LiveStreamDBHandler;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * Imports the panel's movie and live categories and streams into the database, then returns to a
 * fresh movie categories screen. The (Channels, 1) status row tells how it went.
 */
public class ImportStreamsActivity extends AppCompatActivity {

    private LiveStreamDBHandler liveStreamDBHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_import);
        ((TextView) findViewById(R.id.tv_importing)).setText(AppConst.IMPORTING_ALL_CHANNELS);
        liveStreamDBHandler = new LiveStreamDBHandler(this);
        liveStreamDBHandler.updateDBStatusAndDate(AppConst.DB_CHANNELS, AppConst.DB_CHANNELS_ID,
                AppConst.DB_UPDATED_STATUS_PROCESSING, Utils.parseDateToddMMyyyy(Calendar.getInstance().getTime().toString()));
        // Runs on the thread pool, so the import does not queue behind other AsyncTasks on the
        // default serial executor.
        new ImportTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Returns null when all four lists are stored, else the message to show.
     */
    private class ImportTask extends AsyncTask<Void, Void, String> {

        @Override
        protected String doInBackground(Void... params) {
            try {
                // The four requests run one after another; the first that throws ends the task
                // before any table is touched.
                JSONArray vodCategories = fetch(AppConst.ACTION_GET_VOD_CATEGORIES);
                JSONArray vodStreams = fetch(AppConst.ACTION_GET_VOD_STREAMS);
                JSONArray liveCategories = fetch(AppConst.ACTION_GET_LIVE_CATEGORIES);
                JSONArray liveStreams = fetch(AppConst.ACTION_GET_LIVE_STREAMS);
                // Movies and live streams share one list and are told apart only by the stream
                // type written into each model.
                ArrayList<LiveStreamsDBModel> streams = toStreams(vodStreams, "movie");
                streams.addAll(toStreams(liveStreams, "live"));
                liveStreamDBHandler.makeEmptyAllChannelsVODTablesRecords();
                liveStreamDBHandler.addMovieCategories(toCategories(vodCategories));
                liveStreamDBHandler.addLiveCategories(toCategories(liveCategories));
                liveStreamDBHandler.addAllStreams(streams);
                return null;
            } catch (IOException e) {
                // An IOException whose message is exactly AppConst.INVALID_DETAILS keeps that
                // message; any other, such as a refused connection, becomes
                // AppConst.FAILED_TO_CONNECT.
                return AppConst.INVALID_DETAILS.equals(e.getMessage()) ? AppConst.INVALID_DETAILS : AppConst.FAILED_TO_CONNECT;
            } catch (JSONException e) {
                // Raised when a response body is not a JSON array, or when an entry lacks a key
                // read with getString, such as "name".
                return AppConst.INVALID_REQUEST;
            }
        }

        @Override
        protected void onPostExecute(String error) {
            if (error == null) {
                liveStreamDBHandler.updateDBStatus(AppConst.DB_CHANNELS, AppConst.DB_CHANNELS_ID, AppConst.DB_UPDATED_STATUS_FINISH);
                Intent intent = new Intent(ImportStreamsActivity.this, VodActivityNewFlow.class);
                // Clearing the task leaves the categories screen as the only one, so back from it
                // does not return to the login or import screens.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            } else {
                liveStreamDBHandler.updateDBStatus(AppConst.DB_CHANNELS, AppConst.DB_CHANNELS_ID, AppConst.DB_UPDATED_STATUS_FAILED);
                Utils.showToast(ImportStreamsActivity.this, error);
            }
            // On failure the toast is shown first and the screen then closes, revealing whatever
            // screen lies below it.
            finish();
        }
    }

    /**
     * Called only from doInBackground, where blocking on the request is allowed; the login is read
     * on every call, and missing values become empty strings.
     */
    private JSONArray fetch(String action) throws IOException, JSONException {
        SharedPreferences loginPreferences = getSharedPreferences(AppConst.LOGIN_SHARED_PREFERENCE, MODE_PRIVATE);
        return new JSONArray(Utils.getFromPanel(this, "player_api.php", loginPreferences.getString(AppConst.LOGIN_PREF_USERNAME, ""),
                loginPreferences.getString(AppConst.LOGIN_PREF_PASSWORD, ""), action));
    }

    private static ArrayList<LiveStreamCategoryIdDBModel> toCategories(JSONArray array) throws JSONException {
        ArrayList<LiveStreamCategoryIdDBModel> categories = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject object = array.getJSONObject(i);
            LiveStreamCategoryIdDBModel category = new LiveStreamCategoryIdDBModel();
            category.setLiveStreamCategoryID(object.getString("category_id"));
            category.setLiveStreamCategoryName(object.getString("category_name"));
            // A null or absent parent_id becomes "0", the value that marks a top-level category;
            // for example {"category_id":"5","category_name":"Drama","parent_id":null} is stored
            // with parent "0".
            category.setParentId(object.isNull("parent_id") ? "0" : object.getString("parent_id"));
            categories.add(category);
        }
        return categories;
    }

    /**
     * A stream that comes without a category is stored under "-1".
     */
    private static ArrayList<LiveStreamsDBModel> toStreams(JSONArray array, String streamType) throws JSONException {
        ArrayList<LiveStreamsDBModel> streams = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject object = array.getJSONObject(i);
            LiveStreamsDBModel stream = new LiveStreamsDBModel();
            stream.setStreamId(object.getString("stream_id"));
            stream.setName(object.getString("name"));
            stream.setStreamType(streamType);
            // isNull is true both for a missing key and for JSON null, so either one gives "";
            // that "" then becomes "-1", as does a category_id sent as an empty string.
            String categoryId = object.isNull("category_id") ? "" : object.getString("category_id");
            stream.setCategoryId(categoryId.isEmpty() ? "-1" : categoryId);
            // The isNull check keeps JSON null as a Java null, where getString would return the
            // text "null".
            stream.setEpgChannelId(object.isNull("epg_channel_id") ? null : object.getString("epg_channel_id"));
            streams.add(stream);
        }
        return streams;
    }
}
