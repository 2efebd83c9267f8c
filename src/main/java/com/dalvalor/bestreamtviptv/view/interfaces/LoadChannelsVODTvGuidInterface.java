/*
 * Pairs a success and a failure callback for each of two loads, panel data with a string and an
 * XMLTV guide. It does not extend BaseInterface, so it has no start or finish hooks. Both failure
 * methods carry a request type next to the message.
 */
package com.dalvalor.bestreamtviptv.view.interfaces;

import com.caltalor.fueltviptv.model.callback.XMLTVCallback;
import com.caltalor.fueltviptv.model.callback.XtreamPanelAPICallback;

public interface LoadChannelsVODTvGuidInterface {
    void laodTvGuideFailed(String errorMessage, String requestType);

    void loadChannelsAndVodFailed(String errorMessage, String requestType);

    void loadChannelsAndVOD(XtreamPanelAPICallback xtreamPanelAPICallback, String str);

    void loadTvGuide(XMLTVCallback xmltvCallback);
}
