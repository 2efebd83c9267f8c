/*
 * Success and failure callbacks for loading channels with VOD and for loading the TV guide. Unlike
 * the other interfaces here, it does not extend the base start, fail and finish callbacks.
 */
package com.quanetro.net2goiptv.view.interfaces;

import com.caltalor.fueltviptv.model.callback.XMLTVCallback;
import com.caltalor.fueltviptv.model.callback.XtreamPanelAPICallback;

public interface LoadChannelsVODTvGuidInterface {

    void loadChannelsAndVodFailed(String channelsAndVodError, String requestType);
    void laodTvGuideFailed(String tvGuideError,String requestType);

    void loadTvGuide( XMLTVCallback xmltvCallback);

    void loadChannelsAndVOD( XtreamPanelAPICallback xtreamPanelAPICallback,String apiResponse);
}
