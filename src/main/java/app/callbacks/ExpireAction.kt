package app.callbacks

import app.handler.ActionHandler
import cache.Cache
import com.soltebex.sdk.perf.interstitial.InterstitialAd2

/**
 * What the ad SDK's expiry timer (DelayedClearTask) runs once a loaded ad's time is up; kind 28:
 * the interstitial that [handler] requested is marked expired, so displaying it fails.
 */
class ExpireAction(private val handler: ActionHandler, @Suppress("UNUSED_PARAMETER") kind: Int) : Cache {
    override fun clear() {
        (handler.target as InterstitialAd2).expired = true
    }
}
