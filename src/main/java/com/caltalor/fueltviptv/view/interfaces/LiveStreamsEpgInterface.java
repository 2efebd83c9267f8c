/*
 * Receives a live-stream EPG result besides the start, finish and failure callbacks.
 */
package com.caltalor.fueltviptv.view.interfaces;

import com.caltalor.fueltviptv.model.callback.LiveStreamsEpgCallback;

public interface LiveStreamsEpgInterface extends BaseInterface {
    void liveStreamsEpg(LiveStreamsEpgCallback callback);
}
