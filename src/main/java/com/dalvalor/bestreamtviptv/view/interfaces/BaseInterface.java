/*
 * Declares three lifecycle callbacks: start, finish, and failure with a message.
 */
package com.dalvalor.bestreamtviptv.view.interfaces;

public interface BaseInterface {

    void atStart();

    void onFinish();

    void onFailed(String message);

}
