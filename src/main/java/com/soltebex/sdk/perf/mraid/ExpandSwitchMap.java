package com.soltebex.sdk.perf.mraid;

import enums.ColorUtils;

/**
 * Which placement types (1 inline, 2 interstitial, by ordinal) wait for the user's touch before
 * an MRAID expand: only an inline ad.
 */
public abstract class ExpandSwitchMap {
    public static final int[] switchMap = new int[ColorUtils.values(2).length];

    static {
        switchMap[ColorUtils.ordinal(1)] = 1;
    }
}
