/*
 * Adapts many ad-SDK callback interfaces onto one class, forwarding each call to the object held
 * in target. For the methods that check kind, kind picks which concrete type target is cast to and
 * which of its methods or listeners receives the call. Other methods ignore kind and always cast
 * target to a single type: the infeed, rewarded, task and advertising-ID callbacks. A listener
 * must therefore be built with a target whose type matches both its kind and the callbacks it will
 * receive, or the cast throws ClassCastException. Several branches post work to the target's own
 * post() method instead of calling listeners directly.
 */
package ads.adapter

import adid.AdvertisingIdInfo
import android.view.View
import com.zalnelia.bluestack.rewarded.Reward
import com.zalnelia.bluestack.rewarded.RewardedAd
import com.soltebex.listener.MAdvertiseRewardedVideoListener
import com.soltebex.mediation.MNGMngPerfAdapter
import com.soltebex.models.MAdvertiseVideoReward
import com.soltebex.sdk.perf.interstitial.MNGInterstitialAdActivity
import com.soltebex.sdk.perf.listener.MNGAd
import com.soltebex.sdk.perf.listener.MNGAdListener
import com.soltebex.sdk.perf.listener.MNGInfeedListener
import com.soltebex.sdk.perf.request.MNGRequestAdResponse
import com.soltebex.util.MNGDebugLog
import common.DispatchRunnable
import tasks.CompletionCallback
import kotlin.coroutines.Continuation
import com.soltebex.sdk.perf.banner.*
import com.soltebex.sdk.perf.infeed.*
import com.soltebex.sdk.perf.interstitial.*
import com.soltebex.sdk.perf.thumbnail.*
import com.soltebex.sdk.perf.viewability.MAdvertiseViewability.*
import com.soltebex.sdk.perf.rewardedvideo.*

// Shared listener: [kind] selects the behaviour, [target] holds the object the calls are forwarded to.
class ProxyListener : CompletionCallback, com.soltebex.sdk.perf.vast.c_2,
    MAdvertiseRewardedVideoListener, MNGAdListener, com.soltebex.sdk.perf.mraid.r_2, MNGInfeedListener,
    com.soltebex.sdk.perf.viewability.a_2, com.soltebex.sdk.perf.view.b_2, com.soltebex.sdk.perf.request.d_2 {

    // Fixed at construction and read by the when/if branches. The values tested are 16, 20, 22, 23
    // and 26. Any other value, including the 28 from the RewardedAd constructor, takes the else
    // branch wherever a method has one.
    @JvmField
    val kind: Int

    // Mutable and untyped, so every callback casts it on each call. A target of the wrong type for
    // the callback fails at that cast, not at construction.
    @JvmField
    var target: Any?

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /** The listener of a bluestack RewardedAd's factory (onRewardedVideo*, onUserRewardEarned). */
    constructor(rewardedAd: RewardedAd) : this(rewardedAd, 28)

    // For kind 16, a new c_2 event goes to the presenter's d. For kind 26, the interstitial's
    // listener a gets a completion notice when it is non-null. Every other kind ignores this call.
    override fun a() {
        when (kind) {
            16 -> {
                val event = com.zalnelia.bluestack.ads.adpresenter.c_2()
                (target as com.zalnelia.bluestack.ads.adpresenter.n_2).d(event)
            }
            26 -> {
                val listener = (target as com.soltebex.sdk.perf.interstitial.e_2).a
                listener?.notfiyAdCompleted(null)
            }
        }
    }

    // The else branch catches every kind not listed, including 20 and 28, and casts target to the
    // thumbnail d_2.
    override fun b() {
        when (kind) {
            16 -> {
                val event = com.zalnelia.bluestack.ads.adpresenter.a_2()
                (target as com.zalnelia.bluestack.ads.adpresenter.n_2).d(event)
            }
            22 -> (target as com.soltebex.sdk.perf.banner.e_2).c()
            23 -> (target as com.soltebex.sdk.perf.infeed.c_2).e()
            26 -> {
                val listener = (target as com.soltebex.sdk.perf.interstitial.e_2).a
                listener?.onAdLoaded(null)
            }
            else -> (target as com.soltebex.sdk.perf.thumbnail.d_2).c()
        }
    }

    // c, d and e() share the same body. Kind 22 reports a click to the banner's listener d when it
    // is non-null. Any other kind casts target to the infeed c_2 and reports the click through
    // InfeedAdView.
    override fun c() {
        if (kind == 22) {
            val listener = (target as com.soltebex.sdk.perf.banner.e_2).d
            listener?.onAdClicked(null)
            return
        }
        com.soltebex.sdk.perf.infeed.InfeedAdView.reportClick(target as com.soltebex.sdk.perf.infeed.c_2)
    }

    override fun d() {
        if (kind == 22) {
            val listener = (target as com.soltebex.sdk.perf.banner.e_2).d
            listener?.onAdClicked(null)
            return
        }
        com.soltebex.sdk.perf.infeed.InfeedAdView.reportClick(target as com.soltebex.sdk.perf.infeed.c_2)
    }

    override fun e() {
        if (kind == 22) {
            val listener = (target as com.soltebex.sdk.perf.banner.e_2).d
            listener?.onAdClicked(null)
            return
        }
        com.soltebex.sdk.perf.infeed.InfeedAdView.reportClick(target as com.soltebex.sdk.perf.infeed.c_2)
    }

    // Ignores kind; target must be the presenter n_2, which receives a d_2 event wrapping the
    // exception.
    override fun e(e: Exception) {
        val event = com.zalnelia.bluestack.ads.adpresenter.d_2(e)
        (target as com.zalnelia.bluestack.ads.adpresenter.n_2).d(event)
    }

    // Kind 16 sends the presenter an a_2 event, the same event b() sends for kind 16.
    override fun onAdClicked() {
        when (kind) {
            16 -> {
                val event = com.zalnelia.bluestack.ads.adpresenter.a_2()
                (target as com.zalnelia.bluestack.ads.adpresenter.n_2).d(event)
            }
            26 -> com.soltebex.sdk.perf.interstitial.InterstitialAdView.notifyAdClicked(target as com.soltebex.sdk.perf.interstitial.e_2)
            else -> {
                val listener = (target as com.soltebex.sdk.perf.thumbnail.d_2).d
                listener?.onAdClicked(null)
            }
        }
    }

    // Ignores kind and requires the interstitial activity as target. The view and the activity's
    // close button are passed to j on the object that b_2.a() returns.
    override fun a(view: View) {
        com.soltebex.sdk.perf.viewability.b_2.a()
            .j(view, (target as MNGInterstitialAdActivity).mCloseableContainer.closeButton)
    }

    // Nothing is registered when the activity returns no interstitial ad view.
    override fun b(view: View) {
        if (MNGInterstitialAdActivity.getInterstitialAdView(target as MNGInterstitialAdActivity) != null) {
            com.soltebex.sdk.perf.viewability.b_2.a().m(view)
        }
    }

    // The message string s becomes an Exception's message. For banner and thumbnail targets, the
    // error is dropped when the target's e field is true.
    override fun a(s: String?) {
        when (kind) {
            22 -> {
                val banner = target as com.soltebex.sdk.perf.banner.e_2
                val listener = banner.d
                if (listener != null && !banner.e) {
                    listener.onError(null, Exception(s))
                }
            }
            23 -> com.soltebex.sdk.perf.infeed.InfeedAdView.reportError(target as com.soltebex.sdk.perf.infeed.c_2, s)
            26 -> (target as com.soltebex.sdk.perf.interstitial.e_2).b(s)
            else -> {
                val thumbnail = target as com.soltebex.sdk.perf.thumbnail.d_2
                val listener = thumbnail.d
                if (listener != null && !thumbnail.e) {
                    listener.onError(null, Exception(s))
                }
            }
        }
    }

    // Kind 20 marks the thumbnail load on the adapter, logs it, then calls thumbnailDidLoad. Every
    // other kind treats target as the banner d_2 and posts b_2 with argument 0 through d2.C, so
    // the load notice runs later rather than inside this callback.
    override fun onAdLoaded(ad: MNGAd?) {
        if (kind == 20) {
            val adapter = target as MNGMngPerfAdapter
            MNGMngPerfAdapter.setBluestackThumbnailAdLoad(adapter)
            MNGDebugLog.d(MNGMngPerfAdapter.getLogTag(), "ThumbnailAd Did Load From MngPerf.")
            adapter.thumbnailDidLoad()
        } else {
            val d2 = target as com.soltebex.sdk.perf.banner.d_2
            val f2 = com.soltebex.sdk.perf.banner.b_2(d2, 0)
            d2.C.post(f2)
        }
    }

    // Kind 16 first sends a c_2 event, then a k_2 carrying the response's closeAppearanceDelay.
    // When the presenter's response r is null the delay is 0; a response with delay 5 yields
    // k_2(5). Kinds other than 16 and 20 do nothing.
    override fun onAdShown() {
        if (kind == 16) {
            val event = com.zalnelia.bluestack.ads.adpresenter.c_2()
            val adPresenter = target as com.zalnelia.bluestack.ads.adpresenter.n_2
            adPresenter.d(event)
            val adResponse = adPresenter.r
            adPresenter.d(com.zalnelia.bluestack.ads.adpresenter.k_2(adResponse?.closeAppearanceDelay ?: 0))
        } else if (kind == 20) {
            (target as MNGMngPerfAdapter).thumbnailDidDisplayed()
        }
    }

    // VPAID display needs no forwarding here.
    override fun onAdShownVpaid() {
    }

    // For kind 20, e must be non-null, since its message is read with !! before thumbnailDidFail
    // is called. Other kinds post a DispatchRunnable carrying the banner and the exception to
    // d2.C.
    override fun onError(ad: MNGAd?, e: Exception?) {
        if (kind == 20) {
            MNGDebugLog.d(MNGMngPerfAdapter.getLogTag(), "ThumbnailAd Did Fail From MngPerf: " + e!!.message)
            (target as MNGMngPerfAdapter).thumbnailDidFail(e)
        } else {
            val d2 = target as com.soltebex.sdk.perf.banner.d_2
            val f2 = DispatchRunnable(19, d2, e, false)
            d2.C.post(f2)
        }
    }

    // Only kind 20 reacts, by telling the adapter the thumbnail closed.
    override fun notfiyAdCompleted(ad: MNGAd?) {
        if (kind == 20) {
            (target as MNGMngPerfAdapter).thumbnailDidClosed()
        }
    }

    // The infeed callbacks ignore kind and require the infeed f_2 as target, posting to its p. The
    // second argument of d_2 separates loaded (1) from clicked (2); that of e_2 separates error
    // (1) from failed (0).
    override fun onInfeedLoaded(ad: MNGAd?) {
        val f = target as com.soltebex.sdk.perf.infeed.f_2
        val f2 = com.soltebex.sdk.perf.infeed.d_2(f, 1)
        f.p.post(f2)
    }

    override fun onInfeedError(ad: MNGAd?, e: Exception?) {
        val f = target as com.soltebex.sdk.perf.infeed.f_2
        val f2 = com.soltebex.sdk.perf.infeed.e_2(f, e, 1)
        f.p.post(f2)
    }

    // For banners, click trackers run on the calling thread right after b_2 with argument 1 is
    // posted. They are skipped when d2.w holds no response.
    override fun onAdClicked(ad: MNGAd?) {
        if (kind == 20) {
            (target as MNGMngPerfAdapter).onAdClicked()
        } else {
            val d2 = target as com.soltebex.sdk.perf.banner.d_2
            val f2 = com.soltebex.sdk.perf.banner.b_2(d2, 1)
            d2.C.post(f2)
            val response = d2.w
            if (response != null) {
                response.callClickTrackers()
            }
        }
    }

    override fun onInfeedClicked(ad: MNGAd?) {
        val f = target as com.soltebex.sdk.perf.infeed.f_2
        val f2 = com.soltebex.sdk.perf.infeed.d_2(f, 2)
        f.p.post(f2)
    }

    override fun onInfeedFailed(ad: MNGAd?, e: Exception?) {
        val f = target as com.soltebex.sdk.perf.infeed.f_2
        val f2 = com.soltebex.sdk.perf.infeed.e_2(f, e, 0)
        f.p.post(f2)
    }

    // The state is set to LOADED before the listener hears about it, so onRewardedVideoError can
    // later tell a display failure from a load failure.
    override fun onRewardedVideoLoaded() {
        val r = target as RewardedAd
        r.adState = com.zalnelia.bluestack.a_2.LOADED
        val entry = r.rewardedAdListener
        if (entry != null) {
            entry.onAdLoaded()
        }
    }

    override fun onRewardedVideoAppeared() {
        val r = target as RewardedAd
        val entry = r.rewardedAdListener
        if (entry != null) {
            entry.onAdDisplayed()
        }
    }

    // Closing returns the state to NONE, so a later error is reported as a load failure.
    override fun onRewardedVideoClosed() {
        val r = target as RewardedAd
        r.adState = com.zalnelia.bluestack.a_2.NONE
        val entry = r.rewardedAdListener
        if (entry != null) {
            entry.onAdDismissed()
        }
    }

    // An error after a load (state LOADED) goes to onAdFailedToDisplay; an error before any load
    // goes to onAdFailedToLoad. Both paths reset the state to NONE first.
    override fun onRewardedVideoError(adException: Exception) {
        val r = target as RewardedAd
        if (r.adState == com.zalnelia.bluestack.a_2.LOADED) {
            r.adState = com.zalnelia.bluestack.a_2.NONE
            val entry = r.rewardedAdListener
            if (entry != null) {
                entry.onAdFailedToDisplay(adException)
            }
        } else {
            r.adState = com.zalnelia.bluestack.a_2.NONE
            val entry = r.rewardedAdListener
            if (entry != null) {
                entry.onAdFailedToLoad(adException)
            }
        }
    }

    override fun onRewardedVideoClicked() {
        val r = target as RewardedAd
        val entry = r.rewardedAdListener
        if (entry != null) {
            entry.onAdClicked()
        }
    }

    // A non-null reward is copied into a Reward from its amount and type. A null reward still
    // notifies the listener, with null.
    override fun onUserRewardEarned(videoReward: MAdvertiseVideoReward?) {
        val r = target as RewardedAd
        if (videoReward != null) {
            val listener = r.rewardedAdListener
            if (listener != null) {
                listener.onEarnedReward(Reward(videoReward.amount, videoReward.type))
            }
            return
        }
        val listener = r.rewardedAdListener
        if (listener != null) {
            listener.onEarnedReward(null)
        }
    }

    // The response is stored in p before a_2 with argument 0 is posted on d, so p already holds it
    // by the time posted work runs.
    override fun onTaskSucceed(response: MNGRequestAdResponse?) {
        val videoAd = target as com.soltebex.sdk.perf.rewardedvideo.c_2
        videoAd.p = response
        videoAd.d.post(com.soltebex.sdk.perf.rewardedvideo.a_2(videoAd, 0))
    }

    // The failure is handed to the posted DispatchRunnable rather than reported on the calling
    // thread.
    override fun onTaskFailed(ex: Exception?) {
        val videoAd = target as com.soltebex.sdk.perf.rewardedvideo.c_2
        val handler = videoAd.d
        val e = DispatchRunnable(21, videoAd, ex, false)
        handler.post(e)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onFailure(t: Throwable) {
        val failure = Result.failure<String>(t)
        val contLocal = target as Continuation<String>
        contLocal.resumeWith(failure)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onSuccess(o: Any?) {
        // A non-null o of any other type throws ClassCastException here. A null info, a null id or
        // a blank id such as "  " resumes with IllegalStateException; any other id resumes
        // successfully with that string.
        val idData = o as AdvertisingIdInfo?
        val id = idData?.id
        val cont = target as Continuation<String>
        if (id != null && !id.isBlank()) {
            val result = idData?.id
            cont.resumeWith(Result.success(result!!))
        } else {
            val e = IllegalStateException("Advertising ID couldn't be determined")
            cont.resumeWith(Result.failure(e))
        }
    }

}
