/*
 * Extends the base callbacks with a loader stop and a login result delivered as a LoginCallback
 * plus a string.
 */
package com.dalvalor.bestreamtviptv.view.interfaces;

import com.caltalor.fueltviptv.model.callback.LoginCallback;

public interface LoginInterface extends BaseInterface{
    void stopLoader();
    void validateLogin(LoginCallback loginCallback, String str);

}
