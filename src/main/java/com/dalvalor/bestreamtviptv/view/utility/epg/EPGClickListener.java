/*
 * Callback for three kinds of click: a channel with its index, an event with its channel index and
 * its own index, and a reset button.
 */
package com.dalvalor.bestreamtviptv.view.utility.epg;

import com.caltalor.fueltviptv.view.utility.epg.domain.EPGChannel;
import com.caltalor.fueltviptv.view.utility.epg.domain.EPGEvent;

public interface EPGClickListener {
    void onChannelClicked(int channelIndex, EPGChannel channel);
    void onEventClicked(int channelIndex, int eventIndex, EPGEvent event);
    void onResetButtonClicked();
}
