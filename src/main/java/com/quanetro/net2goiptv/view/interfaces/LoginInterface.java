/*
 * Login callbacks: the parsed result with its raw response text, plus a loader stop.
 */
package com.quanetro.net2goiptv.view.interfaces;

import com.caltalor.fueltviptv.model.callback.LoginCallback;

public interface LoginInterface extends BaseInterface{
    void validateLogin(LoginCallback loginCallback,String apiResponse);
    void stopLoader();
}
