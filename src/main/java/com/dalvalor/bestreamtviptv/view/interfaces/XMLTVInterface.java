/*
 * Adds two callbacks to the base ones: one delivers an XMLTVCallback result, and one reports a
 * failed update with a message.
 */
package com.dalvalor.bestreamtviptv.view.interfaces;

import com.caltalor.fueltviptv.model.callback.XMLTVCallback;

public interface XMLTVInterface extends BaseInterface{
    void epgXMLTV(XMLTVCallback liveStreamDBModel);
    void epgXMLTVUpdateFailed(String message);
}
