/*
 * Adds to the base callbacks one that delivers a live-stream guide result.
 */
package com.quanetro.net2goiptv.view.interfaces;

import com.caltalor.fueltviptv.model.callback.LiveStreamsEpgCallback;

public interface LiveStreamsEpgInterface extends BaseInterface{
    void liveStreamsEpg(LiveStreamsEpgCallback liveStreamsEpgCallback);
}
