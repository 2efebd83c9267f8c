package com.caltalor.fueltviptv.view.interfaces;

import com.caltalor.fueltviptv.model.callback.XtreamPanelAPICallback;

/**
 * This is interface that extend from BaseInterface. It contain override callback with params.
 */

public interface XtreamPanelAPIInterface extends BaseInterface {
    /**
     * Panel response and error text arrive in one call, as in validateLogin.
     */
    void panelAPI(XtreamPanelAPICallback xtreamPanelAPICallback, String error);

    void panelApiFailed(String errorMessage);
}
