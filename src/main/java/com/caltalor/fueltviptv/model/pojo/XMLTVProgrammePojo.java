/*
 * Plain holder for one guide programme, filled attribute by attribute in XMLTVPresenter.parse and
 * column by column by LiveStreamDBHandler; any field whose attribute or element is absent stays
 * null.
 */
package com.caltalor.fueltviptv.model.pojo;

/**
 * One XMLTV programme; start and stop keep XMLTV's "yyyyMMddHHmmss Z" form.
 */
public class XMLTVProgrammePojo {

    private String start;
    private String stop;
    /**
     * Channel id taken from the programme element's channel attribute.
     */
    private String channel;
    private String title;
    private String desc;

    public String getStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public String getStop() {
        return stop;
    }

    public void setStop(String stop) {
        this.stop = stop;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
