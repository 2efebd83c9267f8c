/*
 * Plain holder for one row of the streams table, filled column by column in
 * LiveStreamDBHandler.getAllLiveStreasWithCategoryId and written back by addAllStreams.
 */
package com.caltalor.fueltviptv.model;

/**
 * A stored stream: a movie ("movie") or a live channel ("live") of a category.
 */
public class LiveStreamsDBModel {

    private String streamId;
    private String name;
    /**
     * Matched as text against "movie" or "live" in the stream queries, so a row with any other
     * value is not returned by them.
     */
    private String streamType;
    /**
     * Must equal a category's category_id for the stream to be listed under it; a query for "0"
     * lists the stream whatever this holds.
     */
    private String categoryId;
    private String epgChannelId;

    public String getStreamId() {
        return streamId;
    }

    public void setStreamId(String streamId) {
        this.streamId = streamId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStreamType() {
        return streamType;
    }

    public void setStreamType(String streamType) {
        this.streamType = streamType;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getEpgChannelId() {
        return epgChannelId;
    }

    public void setEpgChannelId(String epgChannelId) {
        this.epgChannelId = epgChannelId;
    }
}
