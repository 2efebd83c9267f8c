/*
 * Reading and building access to EPG channels and their events. Channels are addressed by index,
 * and events by channel index plus event index within that channel. addNewChannel and
 * getOrCreateChannel take the same parameters.
 */
package com.caltalor.fueltviptv.view.utility.epg;

import com.caltalor.fueltviptv.view.utility.epg.domain.EPGChannel;
import com.caltalor.fueltviptv.view.utility.epg.domain.EPGEvent;

import java.util.List;

public interface EPGData {

    boolean hasData();

    List<EPGEvent> getEvents(int channelIndex);

    EPGEvent getEvent(int channelIndex, int eventIndex);

    EPGChannel addNewChannel(String epgChannelId, String epgChannelName, String number, String logo, String natual_name);

    EPGChannel getOrCreateChannel(String epgChannelId, String epgChannelName, String number, String logo, String natual_name);

    EPGChannel getChannel(int position);

    int getChannelCount();
}
