package com.cylato.onechanneliptviptv.view.interfaces;

import com.cylato.onechanneliptviptv.model.callback.LiveStreamsEpgCallback;

/**
 * Receives the EPG response for live streams once the request completes.
 */
public interface LiveStreamsEpgInterface extends BaseInterface {
    void liveStreamsEpg(LiveStreamsEpgCallback callback);
}
