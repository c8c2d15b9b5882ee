package com.soltebex.sdk.perf.viewability;

import android.view.View;

/**
 * Watches an ad's web view for OMID: observe once its page has loaded (the views over it that are
 * not the ad, such as a close button, are declared), track when it can count as seen.
 */
public interface ViewabilityObserver {
    void observe(View adView);

    void track(View adView);
}
