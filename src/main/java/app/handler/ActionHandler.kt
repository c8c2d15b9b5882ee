/*
 * Routes callbacks from several ad listener interfaces to one target object, and the integer kind
 * fixed at construction decides how each callback is handled. Each callback casts target to the
 * type it expects for the current kind, so kind and target must agree or the first call throws
 * ClassCastException. Banner callbacks update a BannerView's state and children directly.
 * Thumbnail and interstitial callbacks mostly post runnables through a member of the target.
 * onTaskSucceed builds a presenter from the ad response and can start an expiry timer.
 */
package app.handler

import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import app.callbacks.ExpireAction
import androidx.media3.common.MediaItem
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import app.dispatch.FailureRunnable
import app.invalidation.InvalidationTask
import app.prefs.PrefsWriter
import app.task.ErrorFactory
import com.zalnelia.bluestack.ads.adpresenter.i_2
import com.zalnelia.bluestack.ads.adpresenter.j_2
import com.zalnelia.bluestack.ads.adpresenter.n_2
import com.zalnelia.bluestack.banner.BannerView
import com.zalnelia.bluestack.util.Size
import com.soltebex.listener.MNGBannerListener
import com.soltebex.sdk.perf.listener.MNGAd
import com.soltebex.sdk.perf.listener.MNGAdListener
import com.soltebex.sdk.perf.request.MNGRequestAdResponse
import com.soltebex.util.MNGFrame
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.soltebex.sdk.perf.banner.*
import com.soltebex.sdk.perf.infeed.*
import com.soltebex.sdk.perf.interstitial.*
import com.soltebex.sdk.perf.thumbnail.*
import com.soltebex.sdk.perf.viewability.MAdvertiseViewability.*
import com.soltebex.sdk.perf.util.*
import com.soltebex.sdk.perf.video.util.*
import com.zalnelia.bluestack.util.*

class ActionHandler : com.soltebex.sdk.perf.view.b_2, MNGBannerListener,
        com.soltebex.sdk.perf.video.util.g_2, com.soltebex.sdk.perf.base.a_2, com.soltebex.sdk.perf.request.d_2,
        MNGAdListener, com.soltebex.sdk.perf.mraid.r_2 {

    // Selects the branch taken in a(), b(), onAdClicked(), a(String), onAdShown() and j(); it is
    // set once in the constructor and never reassigned.
    @JvmField
    val kind: Int

    // Every callback casts this and acts on it; which type it must be depends on both kind and the
    // callback that fires.
    @JvmField
    var target: Any? = null

    constructor(target: Any?, type: Int): super()
    {
        kind = type
        this.target = target
    }

    // Only kind 23 acts here, passing a completion with no ad to the interstitial's listener a
    // when that listener is set; kind 16 and all other kinds do nothing.
    override fun a() {
        when (kind) {
            16 -> {
            }
            23 -> (target as com.soltebex.sdk.perf.interstitial.e_2).a?.notfiyAdCompleted(null)
            else -> return
        }
    }

    // Kind 16 hands a new j_2 to the target's d, and kind 23 reports a load to the interstitial
    // listener; unlike a(), any other kind still acts by calling the thumbnail target's c.
    override fun b() {
        when (kind) {
            16 -> {
                val request = j_2()
                (target as com.zalnelia.bluestack.ads.adpresenter.m).d(request)
            }
            23 -> (target as com.soltebex.sdk.perf.interstitial.e_2).a?.onAdLoaded(null)
            else -> (target as com.soltebex.sdk.perf.thumbnail.d_2).c()
        }
    }

    // c, d and e behave the same: each reports a click with no ad to the thumbnail's listener d
    // and does nothing when that listener is null.
    override fun c() {
        (target as com.soltebex.sdk.perf.thumbnail.d_2).d?.onAdClicked(null)
    }

    override fun d() {
        (target as com.soltebex.sdk.perf.thumbnail.d_2).d?.onAdClicked(null)
    }

    override fun e() {
        (target as com.soltebex.sdk.perf.thumbnail.d_2).d?.onAdClicked(null)
    }

    // Kind 16 passes an a_2 to the target's d; for every other kind, not only 23, the target must
    // be an interstitial e_2.
    override fun onAdClicked() {
        when (kind) {
            16 -> {
                val request = com.zalnelia.bluestack.ads.adpresenter.a_2()
                (target as com.zalnelia.bluestack.ads.adpresenter.m).d(request)
            }
            else -> com.soltebex.sdk.perf.interstitial.InterstitialAdView.notifyAdClicked((target as com.soltebex.sdk.perf.interstitial.e_2))
        }

    }

    // Kind 23 passes the raw string to b; kind 16 and the other kinds wrap it in a new Exception.
    // A thumbnail is notified only when it has a listener and its e flag is false.
    override fun a(error: String?) {
        when (kind) {
            16 -> {
                val request = com.zalnelia.bluestack.ads.adpresenter.d_2(Exception(error))
                (target as com.zalnelia.bluestack.ads.adpresenter.m).d(request)
            }
            23 -> (target as com.soltebex.sdk.perf.interstitial.e_2).b(error)
            else -> {
                val thumbnail = target as com.soltebex.sdk.perf.thumbnail.d_2
                val listener = thumbnail.d
                if (listener != null && !thumbnail.e) {
                    listener.onError(null, Exception(error))
                }
            }
        }
    }

    // Posts b_2 with argument 0 on the thumbnail's w, then calls click trackers on adResponse when
    // one is present.
    override fun onAdClicked(ad: MNGAd?) {
        val perf = target as com.soltebex.sdk.perf.thumbnail.c_2
        perf.w.post(com.soltebex.sdk.perf.thumbnail.b_2(perf, 0))
        perf.adResponse?.callClickTrackers()
    }

    // The state is reset to NONE before the listener is told, so the listener sees the failed
    // state already applied.
    override fun bannerDidFail(ex: Exception) {
        val banner = target as BannerView
        banner.adState = com.zalnelia.bluestack.a_2.NONE
        banner.bannerViewListener?.onAdFailToLoad(ex)
    }

    // The banner is marked LOADED and its old children are replaced by adView before loadCode is
    // reported.
    override fun bannerDidLoad(adView: View, loadCode: Int) {
        val banner = target as BannerView
        banner.adState = com.zalnelia.bluestack.a_2.LOADED
        banner.removeAllViews()
        val fl = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT)
        // With WRAP_CONTENT the ad keeps its own size, and this gravity places it at the bottom
        // centre of the banner.
        fl.gravity = Gravity.CENTER or Gravity.BOTTOM
        banner.addView(adView, fl)
        banner.bannerViewListener?.onAdLoad(loadCode)
        return
    }

    override fun bannerResize(frame: MNGFrame) {
        (target as BannerView).bannerViewListener?.onResize(Size(frame.width, frame.height))
    }

    // Of the video events, only videoPrepared has an effect.
    override fun videoClicked() {

    }

    override fun videoCompleted() {
    }

    override fun videoError() {}
    override fun videoPaused() {}
    override fun videoPlay(playing: Boolean) {
    }

    override fun videoPrepared() {
        (target as com.soltebex.sdk.perf.video.util.h_2).d()
    }

    override fun videoProgress(progress: Int) {

    }

    override fun videoResumed() {

    }

    // Kind 20 expects a banner target and every other kind an in-feed target. Both branches fire
    // the impression URL, pass the max viewability time to tracker when one is given, post an
    // InvalidationTask (16 or 17), and save the ad id.
    override fun j(tracker: com.soltebex.sdk.perf.viewability.MAdvertiseViewability.d_2?) {
        when (kind) {
            20 -> {
                val view =
                        target as com.soltebex.sdk.perf.banner.d_2
                view.w.callAdImpressionUrl()
                tracker?.b(view.w.maxViewabilityTime)
                view.C.post(InvalidationTask(this, 16))
                // Both branches write under the same banner_ad_id key, so the latest impression of
                // either kind overwrites the stored id.
                PrefsWriter(view.context, 1).save(view.w.adId, "banner_ad_id")
            }
            else ->  {
                (target as com.soltebex.sdk.perf.infeed.f_2).let { view ->
                    view.adResponse.callAdImpressionUrl()
                    tracker?.b(view.adResponse.maxViewabilityTime)
                    view.p.post(InvalidationTask(this, 17))
                    PrefsWriter(view.context, 1).save(view.adResponse.adId, "banner_ad_id")
                }
            }
        }
    }

    override fun notfiyAdCompleted(ad: MNGAd?) {
    }

    // Same pattern as onAdClicked(MNGAd?), but the argument is 1 and no trackers are called.
    override fun onAdLoaded(ad: MNGAd?) {
        val perf = target as com.soltebex.sdk.perf.thumbnail.c_2
        perf.w.post(com.soltebex.sdk.perf.thumbnail.b_2(perf, 1))
    }

    // Only kind 23 forwards, and only when the interstitial listener a is set.
    override fun onAdShown() {
        when (kind) {
            16 -> {
            }
            23 -> (target as com.soltebex.sdk.perf.interstitial.e_2).a?.onAdShown()
            else -> {
            }
        }
    }

    override fun onAdShownVpaid() {
    }

    override fun onError(ad: MNGAd?, e: Exception?) {
        val perf = target as com.soltebex.sdk.perf.thumbnail.c_2
        perf.w.post(ErrorFactory(10, perf, e))
    }

    // A null e passes this cast, but a non-null exception that is not an f_2 throws here.
    override fun onTaskFailed(e: Exception?) {
        val interstitialAd = target as com.soltebex.sdk.perf.interstitial.c_2
        interstitialAd.t.post(FailureRunnable(20, interstitialAd, e as com.soltebex.sdk.perf.request.f_2?, false))
    }

    // The response is stored as v first, because the presenter setup and the expiry check below
    // read it back from v.
    override fun onTaskSucceed(response: MNGRequestAdResponse) {

        val interstitialAdView = target as com.soltebex.sdk.perf.interstitial.c_2
        interstitialAdView.v = response
        val context = interstitialAdView.s
        // A regular VAST ad gets an n_2 wrapping a progressive source for its media URL, MRAID or
        // plain HTML gets a new m, and any other format gets no presenter.
        val presentable: i_2? = if (response.isRegularVastAd()) {
            response.getVastPreloadDuration()
            val sourceProvider = DefaultDataSource.Factory(context)
            val mediaEntry = MediaItem.fromUri(response.getVastConfiguration().mediaFile.mediaUrl)
            n_2(ProgressiveMediaSource.Factory(sourceProvider).createMediaSource(mediaEntry))
        } else if (response.isMraidHTMLAd() || response.isRegularHTMLAd()) {
            com.zalnelia.bluestack.ads.adpresenter.m()
        } else {
            null
        }
        if (presentable != null) {
            // The presenter is registered in the shared map under r before c receives the context
            // and response.
            com.soltebex.sdk.perf.interstitial.InterstitialAd2.presenters.put(interstitialAdView.r, presentable)
            presentable.c(interstitialAdView.s, interstitialAdView.v)
        }
        // Expiry is in seconds and only positive values start a timer. For example, 30 gives 30000
        // ms, which is passed with ExpireAction kind 28 to b_2 on a Default-dispatcher coroutine
        // whose Job is kept in x's a.
        if (interstitialAdView.v.getExpire() > 0L) {
            val expiry = com.zalnelia.bluestack.util.d_2()
            interstitialAdView.x = expiry
            val expireMillis = interstitialAdView.v.getExpire() * 1000L
            val onExpire = ExpireAction(this, 28)
            expiry.a = CoroutineScope(Dispatchers.Default).launch(
                    block = com.zalnelia.bluestack.util.b_2(expireMillis, onExpire, null)
                            as suspend CoroutineScope.() -> Unit)
        }
        // This runs last and runs whether or not a presenter or timer was created.
        interstitialAdView.t.post(com.soltebex.sdk.perf.interstitial.a_2(interstitialAdView, 0))
    }

}
