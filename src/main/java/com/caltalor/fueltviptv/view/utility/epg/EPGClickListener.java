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
     * The first argument is a channel index, not a channel object, despite its name.
     */
    void onEventClicked(int epgChannel, int position, EPGEvent epgEvent);
}
