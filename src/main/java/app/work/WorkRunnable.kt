package app.work

import com.soltebex.sdk.perf.banner.BannerAdView
import com.soltebex.sdk.perf.interstitial.InterstitialAd2
import com.soltebex.sdk.perf.rewardedvideo.PerfRewardedVideoAd

/**
 * Tells an ad's listener that its request failed, on the ad's handler: kind 19 a banner, 20 an
 * interstitial, 21 a rewarded video. [flag] is the request's refresh flag, which a failure leaves
 * unused.
 */
class WorkRunnable(
    @JvmField val kind: Int,
    @JvmField val target: Any,
    @JvmField val exception: Exception?,
    @JvmField val flag: Boolean
) : Runnable {
    override fun run() {
        val error = exception ?: Exception("Ad request failed")
        when (kind) {
            19 -> (target as BannerAdView).adListener?.onError(target, error)
            20 -> (target as InterstitialAd2).let { it.adapter?.onError(it, error) }
            else -> (target as PerfRewardedVideoAd).adListener?.onRewardedVideoError(error)
        }
    }
}
