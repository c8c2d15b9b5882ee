/*
 * Runs a viewability check on the tracker each time the view tree draws, so samples follow every
 * frame.
 */
package com.soltebex.sdk.perf.viewability.MAdvertiseViewability;

import android.view.ViewTreeObserver;

public final class ViewDrawListener implements ViewTreeObserver.OnDrawListener {
    private final ViewabilityTracker tracker;

    public ViewDrawListener(ViewabilityTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void onDraw() {
        tracker.checkViewability();
    }
}
