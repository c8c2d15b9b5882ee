/*
 * Forwards callbacks from several ad SDK listener interfaces to the single object in target,
 * casting it to whatever type each callback expects. For a, b, a(String) and onAdClicked, the type
 * code picks both the cast and the action. The interstitial callbacks first set the
 * InterstitialAd's adState and then notify its interstitialAdListener, if one is set. The infeed
 * task callbacks post work to the ad's p, and the thumbnail impression posts to its w. A target
 * whose class does not match the callback's cast throws ClassCastException, so each instance must
 * be built with a target and type that fit the callbacks its owner fires.
 */
package ads.adapter

import android.util.Base64
import bi.a
import bi.g
import com.zalnelia.bluestack.banner.BannerView
import com.zalnelia.bluestack.initialization.InitializationListener
import com.zalnelia.bluestack.initialization.InitializationStatus
import com.zalnelia.bluestack.interstitial.InterstitialAd
import com.soltebex.listener.MAdvertiseRewardedVideoListener
import com.soltebex.listener.MNGInterstitialListener
import com.soltebex.listener.MNGRefreshListener
import com.soltebex.mediation.MNGMngPerfAdapter
import com.soltebex.models.MAdvertiseVideoReward
import com.soltebex.sdk.perf.request.MNGRequestAdResponse
import com.soltebex.sdk.perf.video.MNGVideoPlayerActivity
import com.soltebex.util.MNGDebugLog
import java.nio.ByteBuffer
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.util.Arrays
import javax.crypto.Mac
import javax.crypto.ShortBufferException
import com.soltebex.sdk.perf.banner.*
import com.soltebex.sdk.perf.infeed.*
import com.soltebex.sdk.perf.interstitial.*
import com.soltebex.sdk.perf.thumbnail.*
import com.soltebex.sdk.perf.viewability.MAdvertiseViewability.*
import com.soltebex.sdk.perf.rewardedvideo.*

/**
 * Shared callback object for several listener interfaces; [type] selects
 * how the callbacks treat [target].
 */
class AdCallbackAdapter :
    InitializationListener,
    com.soltebex.sdk.perf.mraid.r_2,
    MNGRefreshListener,
    MNGInterstitialListener,
    MAdvertiseRewardedVideoListener,
    com.soltebex.sdk.perf.view.b_2,
    com.soltebex.sdk.perf.request.d_2,
    com.soltebex.sdk.perf.base.a_2,
    com.soltebex.sdk.perf.view.f_2 {

    // Type code read by the branching callbacks: 14 and 18 have their own branches, 19 shares the
    // early return with 18 in a(), and every other value falls to the else branch.
    @JvmField
    val type: Int

    // Receiver of every forwarded callback; it is cast fresh on each call, so reassigning it
    // redirects later callbacks.
    @JvmField
    var target: Any? = null

    // Assigns both fields with no check that target's class suits type; a mismatch only shows up
    // as a failed cast when a callback fires.
    constructor(target: Any?, type: Int) {
        this.type = type
        this.target = target
    }

    /** The listener of a bluestack InterstitialAd's factory (interstitialDid*). */
    constructor(interstitialAd: InterstitialAd) : this(interstitialAd, 15)

    // Type 14 passes a new b_2 to the m target, types 18 and 19 do nothing, and any other type
    // finishes the target as an MNGVideoPlayerActivity.
    override fun a() {
        when (type) {
            14 -> {
                (target as com.zalnelia.bluestack.ads.adpresenter.m).d(com.zalnelia.bluestack.ads.adpresenter.b_2())
                return
            }
            18, 19 -> return
            else -> (target as MNGVideoPlayerActivity).finish()
        }
    }

    // c, d and e behave the same whatever the type: each passes a new a_2 to the target cast as m.
    override fun c() {
        (target as com.zalnelia.bluestack.ads.adpresenter.m).d(com.zalnelia.bluestack.ads.adpresenter.a_2())
    }

    override fun d() {
        (target as com.zalnelia.bluestack.ads.adpresenter.m).d(com.zalnelia.bluestack.ads.adpresenter.a_2())
    }

    override fun e() {
        (target as com.zalnelia.bluestack.ads.adpresenter.m).d(com.zalnelia.bluestack.ads.adpresenter.a_2())
    }

    // Type 18 forwards the click with a null argument to the banner's listener d, if one is set;
    // every other type reports it through InfeedAdView.reportClick.
    override fun onAdClicked() {
        when (type) {
            18 -> {
                val bluestackListener = (target as com.soltebex.sdk.perf.banner.e_2).d
                bluestackListener?.onAdClicked(null)
                return
            }
            else -> com.soltebex.sdk.perf.infeed.InfeedAdView.reportClick(target as com.soltebex.sdk.perf.infeed.c_2)
        }
    }

    override fun onAdShown() {
        when (type) {
            18 -> return
            else -> return
        }
    }

    // Logs the initialization status and the startup timing, then resumes the waiting continuation
    // held in target with true, so the suspended caller continues only after these logs are
    // written.
    override fun onInitialized(initializationStatus: InitializationStatus) {
        val logger = bi.b_2.a
        logger.g("Adverts")
        logger.a("BlueStack SDK initialized: $initializationStatus")
        logger.g("StartupTime")
        logger.a(com.soltebex.sdk.perf.mraid.h_2.k(System.currentTimeMillis(), "MAdvertiseAdManager init returned: "))
        val bg = target as Bg.m
        bg.resumeWith(Result.success(true))
    }

    // Does nothing when the banner has no bannerViewListener, so a refresh failure can pass
    // unreported.
    override fun onRefreshFailed(exception: Exception) {
        val bluestackView = target as BannerView
        val bluestackListener = bluestackView.bannerViewListener
        if (bluestackListener != null) {
            bluestackListener.onAdFailToRefresh(exception)
        }
    }

    override fun onRefreshSucceed() {
        val bluestackView = target as BannerView
        val bluestackListener = bluestackView.bannerViewListener
        if (bluestackListener != null) {
            bluestackListener.onAdRefresh()
        }
    }

    override fun onRewardedVideoAppeared() {
        val adapter = target as MNGMngPerfAdapter
        adapter.rewardedVideoAppeared()
    }

    override fun onRewardedVideoClicked() {
        val adapter = target as MNGMngPerfAdapter
        adapter.rewardedVideoClicked()
    }

    override fun onRewardedVideoClosed() {
        val adapter = target as MNGMngPerfAdapter
        adapter.rewardedVideoClosed()
    }

    override fun onRewardedVideoError(exception: Exception) {
        val adapter = target as MNGMngPerfAdapter
        adapter.rewardedVideoError(exception)
    }

    // With no bluestack perf listener on the adapter, the load is reported straight away through
    // rewardedVideoLoaded.
    override fun onRewardedVideoLoaded() {
        MNGDebugLog.d(MNGMngPerfAdapter.getLogTag(), "RewardedVideo Did Load From MngPerf.")
        val adapter = target as MNGMngPerfAdapter
        if (MNGMngPerfAdapter.getBluestackPerfListener(adapter) == null) {
            adapter.rewardedVideoLoaded()
            return
        }
        // With a perf listener present, the p response goes to that listener only when it carries
        // a bidding response; otherwise the load is reported normally. p must be non-null here, or
        // the !! throws.
        if (MNGMngPerfAdapter.getRewardedVideoAd(adapter).p!!.getBluestackBiddingResponse() != null) {
            MNGMngPerfAdapter.getBluestackPerfListener(adapter).rewardedVideoAdResponse(
                MNGMngPerfAdapter.getRewardedVideoAd(adapter).p
            )
        } else {
            adapter.rewardedVideoLoaded()
        }
    }

    override fun onUserRewardEarned(videoReward: MAdvertiseVideoReward) {
        val adapter = target as MNGMngPerfAdapter
        adapter.rewardedVideoEarned(videoReward)
    }

    // Posts the failure to p rather than handling it here, so it is reported later from the queue
    // p runs.
    override fun onTaskFailed(exception: Exception) {
        val ad = target as com.soltebex.sdk.perf.infeed.f_2
        val message = com.soltebex.sdk.perf.infeed.e_2(ad, exception, 0)
        ad.p.post(message)
    }

    // Stores the response on the ad before posting d_2, so the posted task can read adResponse
    // when it runs.
    override fun onTaskSucceed(adResponse: MNGRequestAdResponse) {
        val ad = target as com.soltebex.sdk.perf.infeed.f_2
        ad.adResponse = adResponse
        val task = com.soltebex.sdk.perf.infeed.d_2(ad, 0)
        ad.p.post(task)
    }

    // Both branches reset adState to NONE; the state before the reset decides which listener call
    // is made.
    override fun interstitialDidFail(adsException: Exception) {
        val bluestackInterstitialAd = target as InterstitialAd
        // A failure while DISPLAYING is reported as a display failure; any other state is reported
        // as a load failure.
        if (bluestackInterstitialAd.adState == com.zalnelia.bluestack.a_2.DISPLAYING) {
            bluestackInterstitialAd.adState = com.zalnelia.bluestack.a_2.NONE
            val bluestackListener = bluestackInterstitialAd.interstitialAdListener
            if (bluestackListener != null) {
                bluestackListener.onAdFailedToDisplay(adsException)
            }
        } else {
            bluestackInterstitialAd.adState = com.zalnelia.bluestack.a_2.NONE
            val bluestackListener = bluestackInterstitialAd.interstitialAdListener
            if (bluestackListener != null) {
                bluestackListener.onAdFailedToLoad(adsException)
            }
        }
    }

    // Marks the ad LOADED before notifying, so interstitialDidFail called afterwards takes the
    // load-failure branch.
    override fun interstitialDidLoad() {
        val bluestackInterstitialAd = target as InterstitialAd
        bluestackInterstitialAd.adState = com.zalnelia.bluestack.a_2.LOADED
        val bluestackListener = bluestackInterstitialAd.interstitialAdListener
        if (bluestackListener != null) {
            bluestackListener.onAdLoaded()
        }
    }

    override fun interstitialDidShown() {
        val bluestackInterstitialAd = target as InterstitialAd
        val bluestackListener = bluestackInterstitialAd.interstitialAdListener
        if (bluestackListener != null) {
            bluestackListener.onAdDisplayed()
        }
    }

    // Sets CLOSED before onAdDismissed, so the listener already sees the closed state.
    override fun interstitialDisappear() {
        val bluestackInterstitialAd = target as InterstitialAd
        bluestackInterstitialAd.adState = com.zalnelia.bluestack.a_2.CLOSED
        val bluestackListener = bluestackInterstitialAd.interstitialAdListener
        if (bluestackListener != null) {
            bluestackListener.onAdDismissed()
        }
    }

    // The impression URL is called and viewability is given the response's maximum viewability
    // time only when the thumbnail has a response.
    override fun j(viewability: com.soltebex.sdk.perf.viewability.MAdvertiseViewability.d_2?) {
        val thumbnailAd = target as com.soltebex.sdk.perf.thumbnail.c_2
        val callbackInfo = thumbnailAd.adResponse
        if (callbackInfo != null) {
            callbackInfo.callAdImpressionUrl()
            if (viewability != null) {
                viewability.b(thumbnailAd.adResponse!!.getMaxViewabilityTime())
            }
        }
        // Posted on w whether or not a response exists.
        thumbnailAd.w.post(app.dispatch2.DispatchRunnable(this, 27))
        // Saves the response's ad id under the key "thumbnail_ad_id", and only when a response is
        // present.
        if (callbackInfo != null) app.prefs.PrefsWriter(
            thumbnailAd.context,
            1,
        ).save(callbackInfo.getAdId(), "thumbnail_ad_id")
    }

    // Type 14 passes a new j_2 to the m target, type 18 calls c on the banner container, and any
    // other type calls e on the infeed target.
    override fun b() {
        when (type) {
            14 -> {
                (target as com.zalnelia.bluestack.ads.adpresenter.m).d(com.zalnelia.bluestack.ads.adpresenter.j_2())
                return
            }
            18 -> {
                (target as com.soltebex.sdk.perf.banner.e_2).c()
                return
            }
            else -> (target as com.soltebex.sdk.perf.infeed.c_2).e()
        }
    }

    // Each branch turns the error string into an Exception or passes it on as text, so callers
    // never get a null error.
    override fun a(error: String) {
        when (type) {
            14 -> {
                (target as com.zalnelia.bluestack.ads.adpresenter.m).d(
                    com.zalnelia.bluestack.ads.adpresenter.d_2(Exception(error))
                )
                return
            }
            18 -> {
                val bannerContainer = target as com.soltebex.sdk.perf.banner.e_2
                val bluestackListener = bannerContainer.d
                // The banner's onError fires only when listener d is set and flag e is false;
                // otherwise the error is dropped.
                if (bluestackListener != null && !bannerContainer.e) {
                    bluestackListener.onError(null, Exception(error))
                }
                return
            }
            else -> com.soltebex.sdk.perf.infeed.InfeedAdView.reportError(target as com.soltebex.sdk.perf.infeed.c_2, error)
        }
    }

}
