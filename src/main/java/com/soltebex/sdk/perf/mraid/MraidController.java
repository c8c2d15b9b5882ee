/*
 * Empty marker interface; the shown code casts its instances to MraidContainerView.
 */
package com.soltebex.sdk.perf.mraid;

public interface MraidController {
}
