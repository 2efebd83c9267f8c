package com.caltalor.fueltviptv.view.interfaces;

import com.caltalor.fueltviptv.model.callback.XMLTVCallback;

/**
 * This is interface that extend from BaseInterface. It contain override callback with params.
 */

public interface XMLTVInterface extends BaseInterface {
    /**
     * Delivers the parsed XMLTV guide.
     */
    void epgXMLTV(XMLTVCallback xmltv);

    /**
     * Reports a guide update failure with a message for the user.
     */
    void epgXMLTVUpdateFailed(String errorMessage);
}
