/*
 * Requests a rewarded video and releases it again. loadAd clears the previous response and shown
 * flag, cancels any running request, and builds a full-screen, video-enabled request from the ad
 * id, targeting fields and the last rewarded ad id stored in shared preferences. It then starts an
 * AdRequestTask whose answer goes to a ProxyListener wrapping this ad. destroy cancels that task,
 * unregisters the event receiver and drops the listener and response. Set context before loadAd,
 * or nothing happens.
 */
package com.soltebex.sdk.perf.rewardedvideo

import ads.adapter.ProxyListener
import android.content.Context
import android.location.Location
import android.os.Handler
import app.dispatch5.AdEventReceiver
import broadcast.LocalBroadcastHub
import com.soltebex.listener.MAdvertiseRewardedVideoListener
import com.soltebex.sdk.perf.listener.MNGAd
import com.soltebex.sdk.perf.request.AdRequestTask
import com.soltebex.sdk.perf.request.MNGRequestAdResponse
import com.soltebex.sdk.perf.request.MNGRequestBuilder
import com.soltebex.sdk.perf.util.AdUtils
import com.soltebex.sdk.perf.util.Gender

/**
 * A rewarded video: requested like an interstitial (a full-screen, video-enabled request), shown
 * in MNGInterstitialAdActivity by the adapter. The activity's clicks, close and completion reach
 * [adListener] through [receiver], registered on [eventAction].
 */
class PerfRewardedVideoAd : MNGAd {
    @JvmField var context: Context? = null
    @JvmField var adId: String? = null
    @JvmField var handler: Handler? = null
    @JvmField var receiver: AdEventReceiver? = null
    @JvmField var eventAction: String? = null
    @JvmField var adListener: MAdvertiseRewardedVideoListener? = null
    @JvmField var response: MNGRequestAdResponse? = null
    @JvmField var shown = false
    @JvmField var gender: Gender? = null
    @JvmField var age: String? = null
    @JvmField var location: Location? = null
    @JvmField var keyword: String? = null
    /**
     * The single running request; both loadAd and destroy cancel it before replacing or dropping
     * it.
     */
    private var request: AdRequestTask? = null

    override fun loadAd() {
        // Without a context, loadAd returns before touching any state, so the previous response
        // stays and no callback follows.
        val context = context ?: return
        response = null
        shown = false
        // A second loadAd before the first answers cancels the first, so only one request runs at
        // a time.
        request?.cancel()
        // A missing key reads as the empty string, and the next line maps a null to it as well.
        val lastAdId = context.getSharedPreferences("mng_adseerver_sdk_file", Context.MODE_PRIVATE).getString("rewarded_ad_id", "")
        val builder = MNGRequestBuilder(context, adId ?: "", lastAdId ?: "")
        location?.let {
            builder.latitude = it.latitude
            builder.longitude = it.longitude
        }
        builder.age = age
        builder.gender = gender
        builder.target = keyword
        builder.width = AdUtils.getScreenWidthDp(context)
        // Both dimensions are in dp, so the request asks for the whole screen; toInt drops the
        // fraction of the converted height.
        builder.height = AdUtils.pxToDp(context.resources.displayMetrics.heightPixels.toFloat(), context).toInt()
        builder.vast = "2"
        builder.videoEnabled = true
        builder.updateScreenSize()
        request = AdRequestTask(builder, ProxyListener(this, 27)).also { it.start() }
    }

    override fun destroy() {
        request?.cancel()
        request = null
        val context = context
        val receiver = receiver
        // The receiver is unregistered only when both values are set. Calling destroy before any
        // load only cancels nothing and clears the fields.
        if (context != null && receiver != null) {
            LocalBroadcastHub.getInstance(context).unregisterReceiver(receiver)
        }
        adListener = null
        response = null
    }
}
