/*
 * Abstracts a store of channels, each holding an indexed list of events, read by channel position
 * and event position. Two methods take the same five strings and return a channel.
 */
package com.dalvalor.bestreamtviptv.view.utility.epg;

import com.caltalor.fueltviptv.view.utility.epg.domain.EPGChannel;
import com.caltalor.fueltviptv.view.utility.epg.domain.EPGEvent;

import java.util.List;

public interface EPGData {
    EPGChannel addNewChannel(String id, String name, String imageURL, String id2, String tvArchive);

    EPGChannel getChannel(int index);

    int getChannelCount();

    /**
     * Takes the same channel index as getChannel, plus the event's position within that channel's
     * events.
     */
    EPGEvent getEvent(int channelIndex, int indexEvt);

    List<EPGEvent> getEvents(int channelIndex);

    EPGChannel getOrCreateChannel(String id, String name, String imageURL, String id2, String tvArchive);

    boolean hasData();
}
