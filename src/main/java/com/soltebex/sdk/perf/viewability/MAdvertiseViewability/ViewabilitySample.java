/*
 * One visibility measurement: visible size, visible percent, combined alpha, whether it met the
 * thresholds, and when it was taken.
 */
package com.soltebex.sdk.perf.viewability.MAdvertiseViewability;

import android.util.Pair;

public final class ViewabilitySample {
    // region variables
    Pair<Integer, Integer> size;
    int percent;
    float alpha;

    boolean visible;
    long timestamp;
    // endregion

    @Override
    public String toString() {
        return "{" + "size=" + size + ", percent=" + percent + ", alpha=" + alpha + '}';
    }
}
