package com.soltebex.sdk.perf.vast;

/**
 * Callbacks for load, display, error, click and expand of a VAST ad.
 */
public interface VastListener {

    void onReady();

    void onAdShown();

    void onAdError(Exception e);

    void onAdClicked();

    void onExpand();

}
