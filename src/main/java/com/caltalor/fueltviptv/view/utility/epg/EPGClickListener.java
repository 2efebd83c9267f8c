package com.caltalor.fueltviptv.view.utility.epg;

import com.caltalor.fueltviptv.view.utility.epg.domain.EPGChannel;
import com.caltalor.fueltviptv.view.utility.epg.domain.EPGEvent;

public interface EPGClickListener {

    /**
     * Called when the guide's reset button is pressed.
     */
    void onResetButtonClicked();

    void onChannelClicked(int position, EPGChannel epgChannel);

    /**
     * The first argument is the channel's position, the second the event's position in that
     * channel.
     */
    void onEventClicked(int channelPosition, int position, EPGEvent epgEvent);
}
