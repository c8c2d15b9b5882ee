package app.dispatch5

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.soltebex.models.MAdvertiseVideoReward
import com.soltebex.sdk.perf.banner.BannerAdView
import com.soltebex.sdk.perf.interstitial.InterstitialAd2
import com.soltebex.sdk.perf.rewardedvideo.PerfRewardedVideoAd
import com.soltebex.sdk.perf.util.AdInteractionState

/**
 * The ad SDK's receivers; [kind] says what [owner] is. 1: a banner, which stops its refresh while
 * the screen is off and takes it up again once the user is back. 2 and 3: an interstitial and a
 * rewarded video, which hear what the user does in MNGInterstitialAdActivity (its local broadcasts
 * on the ad's event action: clicked, closed, completed).
 */
class AdEventReceiver(@JvmField val owner: Any, @JvmField val kind: Int) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        when (kind) {
            1 -> {
                val banner = owner as BannerAdView
                when (intent.action) {
                    Intent.ACTION_SCREEN_OFF -> banner.refreshTimer?.let {
                        it.cancel()
                        banner.refreshTimer = null
                    }
                    Intent.ACTION_USER_PRESENT -> if (banner.visible) banner.scheduleRefresh()
                }
            }
            2 -> {
                val interstitial = owner as InterstitialAd2
                val adapter = interstitial.adapter ?: return
                when (intent.getSerializableExtra("message") as? AdInteractionState) {
                    AdInteractionState.CLICKED -> adapter.onAdClicked(interstitial)
                    AdInteractionState.ClOSED -> adapter.onInterstitialDismissed(interstitial)
                    AdInteractionState.COMPLETED -> adapter.notfiyAdCompleted(interstitial)
                    null -> {}
                }
            }
            else -> {
                val rewarded = owner as PerfRewardedVideoAd
                val listener = rewarded.adListener ?: return
                when (intent.getSerializableExtra("message") as? AdInteractionState) {
                    AdInteractionState.CLICKED -> listener.onRewardedVideoClicked()
                    AdInteractionState.ClOSED -> listener.onRewardedVideoClosed()
                    AdInteractionState.COMPLETED -> {
                        val response = rewarded.response
                        listener.onUserRewardEarned(MAdvertiseVideoReward(response?.rewardAmount ?: 0.0, response?.rewardType ?: ""))
                    }
                    null -> {}
                }
            }
        }
    }
}
