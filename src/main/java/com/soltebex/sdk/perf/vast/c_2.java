package com.soltebex.sdk.perf.vast;

import com.soltebex.sdk.perf.mraid.r_2;

/**
 * The minified name of VastListener that the SDK's kind classes implement, with the minified
 * names of its members (those it shares with the MRAID listener r_2): a() onReady, b() onExpand,
 * e(Exception) onAdError.
 */
public interface c_2 extends VastListener, r_2 {
    void e(Exception exception);

    @Override
    default void onAdError(Exception exception) {
        e(exception);
    }

    @Override
    default void onReady() {
        a();
    }

    @Override
    default void onExpand() {
        b();
    }
}
