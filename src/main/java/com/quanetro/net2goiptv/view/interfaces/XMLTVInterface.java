/*
 * Receives a parsed XMLTV guide, or a message when a guide update fails.
 */
package com.quanetro.net2goiptv.view.interfaces;

import com.caltalor.fueltviptv.model.callback.XMLTVCallback;

public interface XMLTVInterface extends BaseInterface{
    void epgXMLTV(XMLTVCallback xmltvCallback);
    void epgXMLTVUpdateFailed(String result);
}
