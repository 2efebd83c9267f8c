/*
 * Keeps every table of the app in one SQLite file through SQLiteOpenHelper, which calls onCreate
 * on first open to build five tables and seed the two status rows. Category, stream and programme
 * rows are written in bulk inside insertAll's single transaction and read back into model objects.
 * makeEmptyAllChannelsVODTablesRecords clears categories and streams together, so paging by row id
 * windows starts again at 1. hasMovies combines the category and stream queries to decide which
 * movie categories are worth listing. Import state lives in the status rows, read by
 * getdateDBStatus and changed in place by the update methods; the EPG table is filled, counted,
 * read and emptied on its own.
 */
package com.caltalor.fueltviptv.model.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.caltalor.fueltviptv.model.LiveStreamCategoryIdDBModel;
import com.caltalor.fueltviptv.model.LiveStreamsDBModel;
import com.caltalor.fueltviptv.model.pojo.XMLTVProgrammePojo;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's database: movie and live categories, streams, TV guide programmes, and the status
 * rows of the channel (Channels, 1) and guide (EPG, 2) imports.
 */
public class LiveStreamDBHandler extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "iptv_db";
    private static final int DATABASE_VERSION = 1;
    /**
     * The two category tables share one column layout and are written through the same
     * addCategories path.
     */
    private static final String TABLE_MOVIE_CATEGORY = "iptv_movie_category";
    private static final String TABLE_LIVE_CATEGORY = "iptv_live_category";
    private static final String TABLE_STREAMS = "iptv_streams";
    private static final String TABLE_EPG = "iptv_epg";
    private static final String TABLE_DB_STATUS = "iptv_db_update_status";

    public LiveStreamDBHandler(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // INTEGER PRIMARY KEY without AUTOINCREMENT: once the tables are emptied the row ids start
        // at 1 again, so the windows 0..20, 21..40, ... find the newly imported categories.
        String category = " (id INTEGER PRIMARY KEY, category_id TEXT, category_name TEXT, parent_id TEXT)";
        db.execSQL("CREATE TABLE " + TABLE_MOVIE_CATEGORY + category);
        db.execSQL("CREATE TABLE " + TABLE_LIVE_CATEGORY + category);
        db.execSQL("CREATE TABLE " + TABLE_STREAMS + " (id INTEGER PRIMARY KEY, stream_id TEXT, name TEXT,"
                + " stream_type TEXT, category_id TEXT, epg_channel_id TEXT)");
        db.execSQL("CREATE TABLE " + TABLE_EPG + " (id INTEGER PRIMARY KEY, start TEXT, stop TEXT, channel TEXT,"
                + " title TEXT, description TEXT)");
        // The pair db_category and db_category_id identifies a status row; getdateDBStatus and
        // updateStatusRow both match on it.
        db.execSQL("CREATE TABLE " + TABLE_DB_STATUS + " (id INTEGER PRIMARY KEY, db_category TEXT,"
                + " db_category_id TEXT, db_status_state TEXT, db_last_updated_date TEXT)");
        // A null status allows an update; a missing row does not.
        for (String[] row : new String[][]{{"Channels", "1"}, {"EPG", "2"}}) {
            ContentValues values = new ContentValues();
            values.put("db_category", row[0]);
            values.put("db_category_id", row[1]);
            values.putNull("db_status_state");
            db.insert(TABLE_DB_STATUS, null, values);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * BETWEEN is inclusive at both ends: (21, 40) covers ids 21 through 40, twenty rows at most,
     * whatever their parent.
     */
    public ArrayList<LiveStreamCategoryIdDBModel> getMovieCategoriesinRange(int startValue, int endValue) {
        return getMovieCategories("id BETWEEN ? AND ?", String.valueOf(startValue), String.valueOf(endValue));
    }

    /**
     * Same window limited to top-level rows, so a page holds fewer rows when subcategories take
     * ids inside the window. The bounds are row ids, not positions among top-level rows.
     */
    public ArrayList<LiveStreamCategoryIdDBModel> getAllMovieCategoriesHavingParentIdZero(int startValue, int endValue) {
        return getMovieCategories("parent_id = ? AND id BETWEEN ? AND ?", "0", String.valueOf(startValue), String.valueOf(endValue));
    }

    /**
     * The subcategories of parentId; none for the top level ("0").
     */
    public ArrayList<LiveStreamCategoryIdDBModel> getAllMovieCategoriesHavingParentIdNotZero(String parentId) {
        return getMovieCategories("parent_id = ? AND parent_id != ?", parentId, "0");
    }

    /**
     * Backs the three category readers. The selection placeholders are bound in order from args,
     * rows come back sorted by row id, and the cursor is read to the end and closed. No match
     * gives an empty list, not null.
     */
    private ArrayList<LiveStreamCategoryIdDBModel> getMovieCategories(String selection, String... args) {
        ArrayList<LiveStreamCategoryIdDBModel> categories = new ArrayList<>();
        Cursor cursor = getReadableDatabase().query(TABLE_MOVIE_CATEGORY, null, selection, args, null, null, "id");
        while (cursor.moveToNext()) {
            LiveStreamCategoryIdDBModel category = new LiveStreamCategoryIdDBModel();
            category.setLiveStreamCategoryID(cursor.getString(cursor.getColumnIndexOrThrow("category_id")));
            category.setLiveStreamCategoryName(cursor.getString(cursor.getColumnIndexOrThrow("category_name")));
            category.setParentId(cursor.getString(cursor.getColumnIndexOrThrow("parent_id")));
            categories.add(category);
        }
        cursor.close();
        return categories;
    }

    /**
     * The streams of one type ("movie" or "live") in a category; category "0" ("All") gives every
     * stream of that type.
     */
    public ArrayList<LiveStreamsDBModel> getAllLiveStreasWithCategoryId(String categoryId, String streamType) {
        ArrayList<LiveStreamsDBModel> streams = new ArrayList<>();
        // Category "0" drops the category filter, so "All" needs no row of its own; any other id
        // narrows to that category. Both queries order by row id, which is insertion order.
        Cursor cursor = "0".equals(categoryId)
                ? getReadableDatabase().query(TABLE_STREAMS, null, "stream_type = ?", new String[]{streamType}, null, null, "id")
                : getReadableDatabase().query(TABLE_STREAMS, null, "stream_type = ? AND category_id = ?", new String[]{streamType, categoryId}, null, null, "id");
        while (cursor.moveToNext()) {
            LiveStreamsDBModel stream = new LiveStreamsDBModel();
            stream.setStreamId(cursor.getString(cursor.getColumnIndexOrThrow("stream_id")));
            stream.setName(cursor.getString(cursor.getColumnIndexOrThrow("name")));
            stream.setStreamType(cursor.getString(cursor.getColumnIndexOrThrow("stream_type")));
            stream.setCategoryId(cursor.getString(cursor.getColumnIndexOrThrow("category_id")));
            stream.setEpgChannelId(cursor.getString(cursor.getColumnIndexOrThrow("epg_channel_id")));
            streams.add(stream);
        }
        cursor.close();
        return streams;
    }

    /**
     * True when the movie category has movies of its own or in one of its subcategories.
     */
    public boolean hasMovies(String categoryId) {
        // Own movies are checked first; subcategories are only queried when there are none.
        if (!getAllLiveStreasWithCategoryId(categoryId, "movie").isEmpty()) {
            return true;
        }
        // Only direct children are checked, so a movie two levels down does not count. Each child
        // costs one stream query, and the loop stops at the first child with movies.
        for (LiveStreamCategoryIdDBModel subCategory : getAllMovieCategoriesHavingParentIdNotZero(categoryId)) {
            if (!getAllLiveStreasWithCategoryId(subCategory.getLiveStreamCategoryID(), "movie").isEmpty()) {
                return true;
            }
        }
        return false;
    }

    public void addMovieCategories(List<LiveStreamCategoryIdDBModel> categories) {
        addCategories(TABLE_MOVIE_CATEGORY, categories);
    }

    public void addLiveCategories(List<LiveStreamCategoryIdDBModel> categories) {
        addCategories(TABLE_LIVE_CATEGORY, categories);
    }

    /**
     * Rows are built in memory first, so every write happens inside insertAll's transaction.
     */
    private void addCategories(String table, List<LiveStreamCategoryIdDBModel> categories) {
        List<ContentValues> rows = new ArrayList<>();
        for (LiveStreamCategoryIdDBModel category : categories) {
            ContentValues values = new ContentValues();
            values.put("category_id", category.getLiveStreamCategoryID());
            values.put("category_name", category.getLiveStreamCategoryName());
            values.put("parent_id", category.getParentId());
            rows.add(values);
        }
        insertAll(table, rows);
    }

    /**
     * Fields are copied as given; a null field is stored as NULL.
     */
    public void addAllStreams(List<LiveStreamsDBModel> streams) {
        List<ContentValues> rows = new ArrayList<>();
        for (LiveStreamsDBModel stream : streams) {
            ContentValues values = new ContentValues();
            values.put("stream_id", stream.getStreamId());
            values.put("name", stream.getName());
            values.put("stream_type", stream.getStreamType());
            values.put("category_id", stream.getCategoryId());
            values.put("epg_channel_id", stream.getEpgChannelId());
            rows.add(values);
        }
        insertAll(TABLE_STREAMS, rows);
    }

    /**
     * Inserts the rows in one transaction: all of them or none.
     */
    private void insertAll(String table, List<ContentValues> rows) {
        SQLiteDatabase db = getWritableDatabase();
        // endTransaction in the finally block commits only when setTransactionSuccessful was
        // reached. An exception thrown mid-loop rolls back every insert of this call, and the
        // whole batch costs one commit instead of one per row.
        db.beginTransaction();
        try {
            for (ContentValues values : rows) {
                db.insert(table, null, values);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Clears categories and streams with three separate deletes; the EPG table and the status rows
     * stay as they are.
     */
    public void makeEmptyAllChannelsVODTablesRecords() {
        SQLiteDatabase db = getWritableDatabase();
        db.delete(TABLE_MOVIE_CATEGORY, null, null);
        db.delete(TABLE_LIVE_CATEGORY, null, null);
        db.delete(TABLE_STREAMS, null, null);
    }

    /**
     * The status row (category, id), or null when there is none.
     */
    public DatabaseUpdatedStatusDBModel getdateDBStatus(String category, String categoryId) {
        // Stays null when no row matches; when several rows match, only the first is read.
        DatabaseUpdatedStatusDBModel status = null;
        Cursor cursor = getReadableDatabase().query(TABLE_DB_STATUS, null, "db_category = ? AND db_category_id = ?",
                new String[]{category, categoryId}, null, null, null);
        if (cursor.moveToFirst()) {
            status = new DatabaseUpdatedStatusDBModel();
            status.setDbUpadatedStatusState(cursor.getString(cursor.getColumnIndexOrThrow("db_status_state")));
            status.setDbLastUpdatedDate(cursor.getString(cursor.getColumnIndexOrThrow("db_last_updated_date")));
        }
        cursor.close();
        return status;
    }

    /**
     * Leaves db_last_updated_date unchanged.
     */
    public void updateDBStatus(String category, String categoryId, String status) {
        ContentValues values = new ContentValues();
        values.put("db_status_state", status);
        updateStatusRow(category, categoryId, values);
    }

    public void updateDBStatusAndDate(String category, String categoryId, String status, String date) {
        ContentValues values = new ContentValues();
        values.put("db_status_state", status);
        values.put("db_last_updated_date", date);
        updateStatusRow(category, categoryId, values);
    }

    /**
     * Updates in place and never inserts: a pair without a row changes nothing, which is why
     * onCreate seeds both rows.
     */
    private void updateStatusRow(String category, String categoryId, ContentValues values) {
        getWritableDatabase().update(TABLE_DB_STATUS, values, "db_category = ? AND db_category_id = ?",
                new String[]{category, categoryId});
    }

    public void makeEmptyEPG() {
        // Independent of makeEmptyAllChannelsVODTablesRecords, which leaves this table alone.
        getWritableDatabase().delete(TABLE_EPG, null, null);
    }

    public int getEPGCount() {
        // queryNumEntries returns a long; the cast to int is exact up to Integer.MAX_VALUE rows.
        return (int) DatabaseUtils.queryNumEntries(getReadableDatabase(), TABLE_EPG);
    }

    /**
     * desc goes into the description column, and a missing title or desc is stored as NULL.
     */
    public void addEPG(List<XMLTVProgrammePojo> programmes) {
        List<ContentValues> rows = new ArrayList<>();
        for (XMLTVProgrammePojo programme : programmes) {
            ContentValues values = new ContentValues();
            values.put("start", programme.getStart());
            values.put("stop", programme.getStop());
            values.put("channel", programme.getChannel());
            values.put("title", programme.getTitle());
            values.put("description", programme.getDesc());
            rows.add(values);
        }
        insertAll(TABLE_EPG, rows);
    }

    /**
     * Every stored programme, by start time.
     */
    public ArrayList<XMLTVProgrammePojo> getAllEPG() {
        ArrayList<XMLTVProgrammePojo> programmes = new ArrayList<>();
        // The sort is on the start text. XMLTV start strings order correctly as text when they
        // share one UTC offset, since their digits run from year down to second.
        Cursor cursor = getReadableDatabase().query(TABLE_EPG, null, null, null, null, null, "start");
        while (cursor.moveToNext()) {
            XMLTVProgrammePojo programme = new XMLTVProgrammePojo();
            programme.setStart(cursor.getString(cursor.getColumnIndexOrThrow("start")));
            programme.setStop(cursor.getString(cursor.getColumnIndexOrThrow("stop")));
            programme.setChannel(cursor.getString(cursor.getColumnIndexOrThrow("channel")));
            programme.setTitle(cursor.getString(cursor.getColumnIndexOrThrow("title")));
            programme.setDesc(cursor.getString(cursor.getColumnIndexOrThrow("description")));
            programmes.add(programme);
        }
        cursor.close();
        return programmes;
    }
}
