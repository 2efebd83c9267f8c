/*
 * Base callbacks plus one that delivers VOD info results.
 */
package com.quanetro.net2goiptv.view.interfaces;

import com.caltalor.fueltviptv.model.callback.VodInfoCallback;

public interface VodInterface extends BaseInterface {
    void vodInfo(VodInfoCallback vodInfoCallback);
}
