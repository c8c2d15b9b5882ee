package com.soltebex.sdk.perf.listener

/** Callbacks of an ad's load, click and completion. */
interface MNGAdListener {
    fun onAdLoaded(ad: MNGAd?)

    fun onError(ad: MNGAd?, e: Exception?)

    fun onAdClicked(ad: MNGAd?)

    fun notfiyAdCompleted(ad: MNGAd?)

    fun onAdShown()

    fun onAdShownVpaid()
}
