/*
 * Adds to the base start, finish and failure callbacks one that delivers a LiveStreamsEpgCallback
 * result.
 */
package com.dalvalor.bestreamtviptv.view.interfaces;

import com.caltalor.fueltviptv.model.callback.LiveStreamsEpgCallback;

public interface LiveStreamsEpgInterface extends BaseInterface{
    void liveStreamsEpg(LiveStreamsEpgCallback liveStreamsEpgCallback);
}
