package com.zalnelia.bluestack.error

/** show() on an interstitial that was already displayed. */
class AlreadyShownInterstitialError : Exception("The interstitial has already been shown")
