/*
 * Receives VOD info plus the start, finish and failure callbacks.
 */
package com.caltalor.fueltviptv.view.interfaces;

import com.caltalor.fueltviptv.model.callback.VodInfoCallback;

public interface VodInterface  extends BaseInterface {
    void vodInfo(VodInfoCallback vodInfoCallback);
}
