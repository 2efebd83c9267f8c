package com.cylato.onechanneliptviptv.view.interfaces;

import com.cylato.onechanneliptviptv.model.callback.VodInfoCallback;

/**
 * Receives the detail response for a single VOD item.
 */
public interface VodInterface  extends BaseInterface {
    void vodInfo(VodInfoCallback vodInfoCallback);
}
