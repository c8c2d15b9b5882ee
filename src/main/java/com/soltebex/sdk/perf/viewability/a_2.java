package com.soltebex.sdk.perf.viewability;

import android.view.View;

/**
 * The minified name of ViewabilityObserver that the SDK's kind classes implement: a(View) is
 * observe, b(View) is track.
 */
public interface a_2 extends ViewabilityObserver {
    void a(View adView);

    void b(View adView);

    @Override
    default void observe(View adView) {
        a(adView);
    }

    @Override
    default void track(View adView) {
        b(adView);
    }
}
