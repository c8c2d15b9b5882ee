package com.soltebex.sdk.perf.view;

/**
 * The minified name of AdClickListener that the SDK's kind classes implement, with the minified
 * names of its members: b() is onAdLoaded, a(String) is onAdError.
 */
public interface b_2 extends AdClickListener {
    void b();

    void a(String error);

    @Override
    default void onAdLoaded() {
        b();
    }

    @Override
    default void onAdError(String error) {
        a(error);
    }
}
