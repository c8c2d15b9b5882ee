package com.soltebex.sdk.perf.view;

/**
 * Told when the user closes an ad view through its close button (CloseButtonView).
 */
public interface ViewListener {
    void onClose();
}
