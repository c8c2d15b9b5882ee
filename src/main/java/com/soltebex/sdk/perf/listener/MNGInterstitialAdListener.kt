/*
 * Receives an interstitial's display and dismissal, each with the ad.
 */
package com.soltebex.sdk.perf.listener

interface MNGInterstitialAdListener {
    fun onInterstitialDisplayed(ad: MNGAd?)

    fun onInterstitialDismissed(ad: MNGAd?)
}
