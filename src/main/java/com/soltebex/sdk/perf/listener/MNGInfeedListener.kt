/*
 * Receives an in-feed ad's load, error, failure and click events.
 */
package com.soltebex.sdk.perf.listener

interface MNGInfeedListener {
    fun onInfeedLoaded(ad: MNGAd?)

    fun onInfeedError(ad: MNGAd?, e: Exception?)

    fun onInfeedFailed(ad: MNGAd?, e: Exception?)

    fun onInfeedClicked(ad: MNGAd?)
}
