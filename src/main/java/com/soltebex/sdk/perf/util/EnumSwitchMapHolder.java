/*
 * Lookup table that turns a CornerPosition ordinal into a case number from 1 to 3 for switch
 * statements.
 */
package com.soltebex.sdk.perf.util;

// Switch map over CornerPosition ordinals.
public abstract class EnumSwitchMapHolder
{
    /**
     * Sized by the enum's constant count; TOPRIGHT is never assigned, so its slot stays 0 and
     * matches no case.
     */
    public static final int[] $SwitchMap$com$soltebex$sdk$perf$util$CornerPosition = new int[CornerPosition.values().length];

    static {
        // Each entry has its own try, so a constant missing at run time leaves only that slot at
        // 0.
        try {
            $SwitchMap$com$soltebex$sdk$perf$util$CornerPosition[CornerPosition.BOTTOMLEFT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$soltebex$sdk$perf$util$CornerPosition[CornerPosition.BOTTOMRIGHT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$soltebex$sdk$perf$util$CornerPosition[CornerPosition.TOPLEFT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}
