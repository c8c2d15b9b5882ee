package tasks

import app.prefs.PrefsWriter
import com.soltebex.sdk.perf.interstitial.InterstitialAd2
import com.soltebex.sdk.perf.rewardedvideo.PerfRewardedVideoAd

/**
 * Run on its own thread once a full-screen ad shows: fires the ad's impression URLs and keeps its
 * id, which the next request of that format sends (kind 3 an interstitial, any other kind a
 * rewarded video).
 */
class AdImpressionTask(private val ad: Any, private val adId: Int, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            3 -> {
                val interstitial = ad as InterstitialAd2
                interstitial.response?.callAdImpressionUrl()
                PrefsWriter(interstitial.context, 1).save(adId, "interstitial_ad_id")
            }
            else -> {
                val rewarded = ad as PerfRewardedVideoAd
                rewarded.response?.callAdImpressionUrl()
                rewarded.context?.let { PrefsWriter(it, 1).save(adId, "rewarded_ad_id") }
            }
        }
    }
}
