package com.cylato.onechanneliptviptv.view.interfaces;

import com.cylato.onechanneliptviptv.model.callback.XMLTVCallback;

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
