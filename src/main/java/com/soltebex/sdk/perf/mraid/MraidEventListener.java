/*
 * Callbacks for display lifecycle events, plus one receiving an error message.
 */
package com.soltebex.sdk.perf.mraid;

public interface MraidEventListener {

    void onShow();

    void onExpand();

    void onClose();

    void onReady();

    void onError2(String error);

    void onResize();
}
