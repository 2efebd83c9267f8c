/*
 * Success and failure callbacks for two loads, channels with VOD and the TV guide. This interface
 * does not extend BaseInterface, so it has no start or finish callbacks.
 */
package com.caltalor.fueltviptv.view.interfaces;

import com.caltalor.fueltviptv.model.callback.XMLTVCallback;
import com.caltalor.fueltviptv.model.callback.XtreamPanelAPICallback;

/**
 * Callbacks for loading channels, VOD and the TV guide.
 */

public interface LoadChannelsVODTvGuidInterface {

    public void loadChannelsAndVOD(XtreamPanelAPICallback xtreamPanelAPICallback, String password);

    /**
     * Both failure methods take an error message plus a channel guide string.
     */
    public void loadChannelsAndVodFailed(String errorMessage, String channelGuide);

    public void loadTvGuide(XMLTVCallback xmltvCallback);

    public void laodTvGuideFailed(String errorMessage, String channelGuide);
}
