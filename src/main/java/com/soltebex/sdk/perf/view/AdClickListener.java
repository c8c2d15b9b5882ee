package com.soltebex.sdk.perf.view;

/**
 * Told what happens to an HTML ad view (InAppView): its page loaded, the user clicked it, it was
 * shown, or its page failed.
 */
public interface AdClickListener {
    void onAdLoaded();

    void onAdClicked();

    void onAdShown();

    void onAdError(String error);
}
