package com.soltebex.sdk.perf.base;

import com.soltebex.sdk.perf.viewability.MAdvertiseViewability.ViewabilityTracker;

/**
 * The minified name of ViewabilityListener that the SDK's kind classes implement: j is
 * onViewabilityChanged.
 */
public interface a_2 extends ViewabilityListener {
    void j(ViewabilityTracker tracker);

    @Override
    default void onViewabilityChanged(ViewabilityTracker tracker) {
        j(tracker);
    }
}
