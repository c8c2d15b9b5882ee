package com.zalnelia.bluestack.interstitial

/** What the app hears about its interstitial. */
interface InterstitialAdListener {
    fun onAdLoaded()

    fun onAdFailedToLoad(exception: Exception)

    fun onAdDisplayed()

    fun onAdFailedToDisplay(exception: Exception)

    fun onAdClicked()

    fun onAdDismissed()
}
