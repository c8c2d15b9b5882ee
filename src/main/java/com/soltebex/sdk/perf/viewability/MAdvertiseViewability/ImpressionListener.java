/*
 * Callback that receives the tracked view when an impression is due.
 */
package com.soltebex.sdk.perf.viewability.MAdvertiseViewability;

import android.view.View;

public interface ImpressionListener {
    void onImpressionRequested(View view);
}
