/*
 * Adds a single callback that delivers a VodInfoCallback result to the base callbacks.
 */
package com.dalvalor.bestreamtviptv.view.interfaces;

import com.caltalor.fueltviptv.model.callback.VodInfoCallback;

public interface VodInterface extends BaseInterface{
    void vodInfo(VodInfoCallback vodInfoCallback);
}
