/*
 * Indexed access to programme guide data: the channel count, a channel by row, and a channel's
 * events by channel index. Two methods take an id, name, image, description and category to add or
 * fetch a channel.
 */
package com.quanetro.net2goiptv.view.utility.epg;

import com.caltalor.fueltviptv.view.utility.epg.domain.EPGChannel;
import com.caltalor.fueltviptv.view.utility.epg.domain.EPGEvent;

import java.util.List;

public interface EPGData {

        int getChannelCount();

        boolean hasData();

        EPGChannel addNewChannel(String id, String name, String image, String desc, String category);

        EPGChannel getOrCreateChannel(String id, String name, String image, String desc, String category);

        EPGChannel getChannel(int row);

        List<EPGEvent> getEvents(int channelIndex);

        EPGEvent getEvent(int channelIndex, int eventIndex);

}
