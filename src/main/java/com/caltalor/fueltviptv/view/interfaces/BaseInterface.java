package com.caltalor.fueltviptv.view.interfaces;

/**
 * this interface contains all the callback methods to used to be invoked when their is response of the API
 */

public interface BaseInterface {
    /**
     * Called before a request starts, so the view can show a loader; onFinish and onFailed end it.
     */
    void atStart();

    void onFinish();

    void onFailed(String message);
}
