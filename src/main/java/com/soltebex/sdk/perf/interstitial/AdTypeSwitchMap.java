/*
 * Holds a table indexed by AdType ordinal that gives each type a switch case number: ordinal 0
 * maps to 1, ordinal 1 maps to 2, and any other ordinal stays 0.
 */
package com.soltebex.sdk.perf.interstitial;

import com.soltebex.sdk.perf.util.AdType;

/* Maps ad type ordinals to switch case indices. */
public abstract class AdTypeSwitchMap {

    public static final int[] $SwitchMap$com$soltebex$sdk$perf$util$AdType = new int[AdType.values().length];

    static {
        try {
            $SwitchMap$com$soltebex$sdk$perf$util$AdType[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$soltebex$sdk$perf$util$AdType[1] = 2;
        } catch (NoSuchFieldError e) {
        }
    }

}
