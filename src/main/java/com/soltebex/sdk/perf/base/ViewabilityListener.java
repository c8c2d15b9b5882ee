/*
 * Callback for inline ad views, invoked with the view's tracker after an impression is signalled.
 */
package com.soltebex.sdk.perf.base;

import com.soltebex.sdk.perf.viewability.MAdvertiseViewability.ViewabilityTracker;

public interface ViewabilityListener
{
    void onViewabilityChanged(ViewabilityTracker tracker);
}
