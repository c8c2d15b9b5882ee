package com.soltebex.sdk.perf.thumbnail

/** Tells a thumbnail's listener, on its handler: kind 0 a click, any other kind the load. */
@Suppress("ClassName")
class b_2(private val ad: PerfThumbnailAd, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> ad.adListener?.onAdClicked(ad)
            else -> ad.adListener?.onAdLoaded(ad)
        }
    }
}
