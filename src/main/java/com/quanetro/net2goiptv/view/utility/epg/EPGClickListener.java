package com.quanetro.net2goiptv.view.utility.epg;

import com.caltalor.fueltviptv.view.utility.epg.domain.EPGChannel;
import com.caltalor.fueltviptv.view.utility.epg.domain.EPGEvent;

/**
 * Listener for clicks on the EPG grid's channels, events and reset button.
 */
public interface EPGClickListener {

        /**
         * Callback method called when a channel has been clicked.
         * 
         * @param position
         *            the position of the channel in the list
         * @param channel
         *            the channel object
         */
        void onChannelClicked(int position, EPGChannel channel);

        /**
         * Callback method called when an event has been clicked.
         * 
         * @param position
         *            the position of the event's channel in the list
         * @param eventPosition
         *            the position of the event inside the channel's event list
         * @param event
         *            the event object
         */
        void onEventClicked(int position, int eventPosition, EPGEvent event);

        /**
         * Callback method called when the reset button has been clicked.
         */
        void onResetButtonClicked();

}
