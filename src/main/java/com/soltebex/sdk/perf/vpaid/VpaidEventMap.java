/*
 * Lookup table from an ordinal to the case number used by VpaidPlayerView.onVpaidEvent, sized to
 * the count of values ColorUtils.values(11) returns. Ordinals 0 to 8 are assigned cases 1 to 9 in
 * a fixed permutation. Any other slot keeps 0 and falls to the switch's default.
 */
package com.soltebex.sdk.perf.vpaid;

import enums.ColorUtils;

public abstract class VpaidEventMap {

    // region variables
    // maps a state's ordinal to its switch case
    public static final int[] stateOrdinalMap = new int[ColorUtils.values(11).length];
    // endregion

    static {
        try {
            stateOrdinalMap[0] = 1;
        }
        catch (NoSuchFieldError ignored) {
        }
        try {
            // Example: ordinal 6 selects case 2.
            stateOrdinalMap[6] = 2;
        }
        catch (NoSuchFieldError ignored) {
        }
        try {
            stateOrdinalMap[2] = 3;
        }
        catch (NoSuchFieldError ignored) {
        }
        try {
            stateOrdinalMap[1] = 4;
        }
        catch (NoSuchFieldError ignored) {
        }
        try {
            stateOrdinalMap[3] = 5;
        }
        catch (NoSuchFieldError ignored) {
        }
        try {
            stateOrdinalMap[4] = 6;
        }
        catch (NoSuchFieldError ignored) {
        }
        try {
            stateOrdinalMap[7] = 7;
        }
        catch (NoSuchFieldError ignored) {
        }
        try {
            stateOrdinalMap[8] = 8;
        }
        catch (NoSuchFieldError ignored) {
        }
        try {
            stateOrdinalMap[5] = 9;
        }
        catch (NoSuchFieldError ignored) {
        }
    }
}
