/*
 * Shared callbacks for start, failure with a message, and finish of work.
 */
package com.quanetro.net2goiptv.view.interfaces;

public interface BaseInterface {
    void atStart();
    void onFailed(String result);
    void onFinish();
}
