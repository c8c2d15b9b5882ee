package com.soltebex.sdk.perf.util;

/**
 * Ad Format : BANNER, INTERSTITIAL, NATIVE
 *
 */
public enum AdFormat {
    /**
     * Declaration order fixes each ordinal(), so reordering changes those values.
     */
    BANNER,
    INTERSTITIAL,
    NATIVE;
}
