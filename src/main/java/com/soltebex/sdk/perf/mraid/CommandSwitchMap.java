/*
 * Builds a fixed table, filled once when the class loads, that maps index values to case numbers:
 * indexes 1 through 8 map to themselves, index 0 maps to 9 and index 9 maps to 10.
 */
package com.soltebex.sdk.perf.mraid;

import enums.ColorUtils;

public abstract class CommandSwitchMap {
    /**
     * Sized by the length of ColorUtils.values(10); any slot past index 9 is never set by the
     * static block and stays 0.
     */
    public static final int[] switchMap = new int[ColorUtils.values(10).length];

    static {
        try {
            switchMap[1] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[2] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[3] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[4] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[5] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[6] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[7] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[8] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[0] = 9;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[9] = 10;
        } catch (NoSuchFieldError e) {
        }
    }
}
