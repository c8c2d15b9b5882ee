package com.soltebex.sdk.perf.listener

/** An ad that can be requested and released (banner, interstitial, in-feed). */
interface MNGAd {
    fun loadAd()

    fun destroy()
}
