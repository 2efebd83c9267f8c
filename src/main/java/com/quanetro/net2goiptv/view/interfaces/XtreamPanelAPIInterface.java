/*
 * Receives a panel API result with its raw response text, or a separate failure message.
 */
package com.quanetro.net2goiptv.view.interfaces;

import com.caltalor.fueltviptv.model.callback.XtreamPanelAPICallback;

public interface XtreamPanelAPIInterface extends BaseInterface{
    void panelAPI(XtreamPanelAPICallback xtreamPanelAPICallback,String apiResponse);
    void panelApiFailed(String result);
}
