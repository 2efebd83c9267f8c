package com.caltalor.fueltviptv.view.interfaces;

import com.caltalor.fueltviptv.model.callback.LoginCallback;

/**
 * This is interface that extend from BaseInterface. It contain override callback with params.
 */

public interface LoginInterface extends BaseInterface {
    /**
     * Login result and an error text arrive together; error may be set when loginCallback is not
     * usable.
     */
    void validateLogin(LoginCallback loginCallback, String error);

    /**
     * Hides the loader without reporting success or failure.
     */
    void stopLoader();
}
