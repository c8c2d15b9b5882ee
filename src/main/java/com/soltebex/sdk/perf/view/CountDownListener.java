package com.soltebex.sdk.perf.view;

/**
 * Told when a CloseButtonView's countdown ends and its close button shows.
 */
public interface CountDownListener {
    void onCountDownFinish();
}
