/*
 * Empty marker type; VpaidPlayerView is the implementation the bridge casts to.
 */
package com.soltebex.sdk.perf.vpaid;

public interface VpaidAdStateListener {
}
