/*
 * Enumerates the two landing types, EXTERNAL and INAPP, with no data.
 */
package com.soltebex.sdk.perf.util;

public enum LandingType {
    EXTERNAL,
    INAPP;
}
