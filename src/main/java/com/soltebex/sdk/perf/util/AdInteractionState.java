/*
 * Three interaction outcomes an ad can end in: ClOSED, CLICKED, COMPLETED.
 */
package com.soltebex.sdk.perf.util;

public enum AdInteractionState
{
    ClOSED, CLICKED, COMPLETED
}
