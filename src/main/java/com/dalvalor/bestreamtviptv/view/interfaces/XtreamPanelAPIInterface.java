/*
 * Adds a panel result callback, with a LoginCallback-style string argument, and a failure callback
 * with a message to the base start, finish and failure hooks.
 */
package com.dalvalor.bestreamtviptv.view.interfaces;

import com.caltalor.fueltviptv.model.callback.XtreamPanelAPICallback;

public interface XtreamPanelAPIInterface extends BaseInterface{
    void panelAPI(XtreamPanelAPICallback xtreamPanelAPICallback, String str);

    void panelApiFailed(String message);
}
