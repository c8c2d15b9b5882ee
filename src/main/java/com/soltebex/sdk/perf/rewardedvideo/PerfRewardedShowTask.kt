package com.soltebex.sdk.perf.rewardedvideo

/** Tells the rewarded video's listener, on its handler: kind 0 the load, any other kind its display. */
class PerfRewardedShowTask(private val ad: PerfRewardedVideoAd, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> ad.adListener?.onRewardedVideoLoaded()
            else -> ad.adListener?.onRewardedVideoAppeared()
        }
    }
}
