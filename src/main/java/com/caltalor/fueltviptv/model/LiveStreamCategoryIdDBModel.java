package com.caltalor.fueltviptv.model;

import android.content.Context;

import com.caltalor.fueltviptv.model.database.LiveStreamDBHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * A stored category: its panel id, name and parent id ("0" for a top-level category).
 */
public class LiveStreamCategoryIdDBModel {

    private String liveStreamCategoryID;
    private String liveStreamCategoryName;
    /**
     * This defaults to "0", so a category built without a parent, including the footer
     * placeholder, counts as top-level.
     */
    private String parentId = "0";

    /**
     * One page of the movie categories list: the top-level movie categories whose row ids lie in
     * startValue..endValue and that have movies, their own or through a subcategory. The offset is
     * the adapter's row count at the time; the rows come from the window alone.
     */
    public static List<LiveStreamCategoryIdDBModel> createMovies(int offset, Context context, LiveStreamDBHandler liveStreamDBHandler, int startValue, int endValue) {
        List<LiveStreamCategoryIdDBModel> movies = new ArrayList<>();
        // A window can yield fewer rows than it spans, since subcategory rows in it are skipped
        // and so are categories without movies.
        for (LiveStreamCategoryIdDBModel category : liveStreamDBHandler.getAllMovieCategoriesHavingParentIdZero(startValue, endValue)) {
            // Each category costs one stream query, plus one per subcategory when it has no movies
            // of its own.
            if (liveStreamDBHandler.hasMovies(category.getLiveStreamCategoryID())) {
                movies.add(category);
            }
        }
        return movies;
    }

    public String getLiveStreamCategoryID() {
        return liveStreamCategoryID;
    }

    public void setLiveStreamCategoryID(String liveStreamCategoryID) {
        this.liveStreamCategoryID = liveStreamCategoryID;
    }

    public String getLiveStreamCategoryName() {
        return liveStreamCategoryName;
    }

    public void setLiveStreamCategoryName(String liveStreamCategoryName) {
        this.liveStreamCategoryName = liveStreamCategoryName;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }
}
