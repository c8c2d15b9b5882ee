/*
 * Runs one deferred action, picked by an integer code, against an untyped target object. Each
 * branch casts the target to the type it expects, so pairing a code with the wrong target throws
 * ClassCastException, and codes with no branch do nothing. Codes 16 and 17 unwrap a DispatchTask,
 * build a new object from the target's context and feed it the target's stored data. Codes 18 and
 * 19 build and attach ad views, and code 22 reschedules itself on a handler every 50 ms.
 */
package app.invalidation

import adcallbacks.CallbackAdapter
import android.view.View
import android.widget.RelativeLayout
import com.soltebex.sdk.nativead.MNGAdChoiceView
import com.soltebex.sdk.perf.interstitial.MNGInterstitialAdActivity
import com.soltebex.sdk.perf.video.MNGVideoPlayerActivity
import com.soltebex.sdk.perf.view.MNGInAppWebView
import dispatch.DispatchTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.soltebex.sdk.perf.banner.*
import com.soltebex.sdk.perf.infeed.*
import com.soltebex.sdk.perf.interstitial.*
import com.soltebex.sdk.perf.thumbnail.*
import com.soltebex.sdk.perf.viewability.MAdvertiseViewability.*
import com.soltebex.sdk.perf.util.*
import com.soltebex.sdk.perf.mraid.*
import com.soltebex.sdk.perf.vast.*
import com.soltebex.sdk.perf.video.*
import com.soltebex.sdk.perf.video.util.*
import com.soltebex.sdk.perf.vast.util.*

/**
 * Runs one of several deferred actions on [target]; [kind] selects which one.
 */
class InvalidationTask(val target: Any, val kind: Int) : Runnable {
    // The unchecked cast being silenced is the coroutine block cast in code 18.
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (kind) {
            16 -> {
                val task = target as DispatchTask
                val banner = task.target as com.soltebex.sdk.perf.banner.d_2
                val context = (task.target as com.soltebex.sdk.perf.banner.d_2).B
                banner.D = com.soltebex.sdk.perf.util.l_2(context)
                val loadedBanner = task.target as com.soltebex.sdk.perf.banner.d_2
                loadedBanner.D.a(loadedBanner.w)
            }
            // This follows the code 16 pattern. webView is reassigned from the target's context
            // first, and only then receives adResponse.
            17 -> {
                val task = target as DispatchTask
                val infeed = task.target as com.soltebex.sdk.perf.infeed.f_2
                val context = (task.target as com.soltebex.sdk.perf.infeed.f_2).context
                infeed.webView = com.soltebex.sdk.perf.util.l_2(context)
                val loadedInfeed = task.target as com.soltebex.sdk.perf.infeed.f_2
                loadedInfeed.webView.a(loadedInfeed.adResponse)
            }
            18 -> {
                val adActivity = target as MNGInterstitialAdActivity
                val presenter = MNGInterstitialAdActivity.getAdPresenter(adActivity)
                // With no presenter the branch does nothing. When presenter.a returns null, an
                // empty View from the same activity is added instead, so addView always gets a
                // non-null view.
                if (presenter != null) {
                    var view = presenter.a(adActivity.getActivity())
                    if (view == null) {
                        val activity = adActivity.getActivity()
                        view = View(activity)
                    }
                    adActivity.addView(view)
                    // The activity is stored on the presenter before the coroutine is launched, so
                    // the block can reach it from its first step.
                    presenter.d = adActivity
                    val block = com.zalnelia.bluestack.ads.adpresenter.h_2(presenter, null)
                    // launch is called on the presenter's field a, used as a CoroutineScope. The
                    // returned Job is kept in b.
                    presenter.b = presenter.a.launch(block = block as suspend CoroutineScope.() -> Unit)
                }
            }
            // Exactly one content view is built. A non-VAST MRAID response gets t_2 in c, and
            // non-VAST VIDEO gets a_2 in q. Any other non-VAST response gets c_2 in d. VAST gets
            // the vpaid view in p when vastConfiguration.E.p is true, and otherwise d_2 in e.
            19 -> {
                val adView = target as com.soltebex.sdk.perf.interstitial.e_2
                val response = adView.b
                if (response != null) {
                    adView.setBackgroundColor(response.background)
                    // Both -1 values are MATCH_PARENT, so whichever content view is chosen fills
                    // adView in width and height.
                    val params = RelativeLayout.LayoutParams(-1, -1)
                    if (!response.isVast) {
                        if (response.isMraid) {
                            val context = adView.context
                            val listener = com.soltebex.sdk.perf.interstitial.d_2(adView, 1)
                            val adResponse = adView.b
                            val viewability = adView.t
                            val mraidView = com.soltebex.sdk.perf.mraid.t_2(context, adResponse, viewability, listener, 2)
                            adView.c = mraidView
                            adView.addView(mraidView, params)
                        } else if (response.format == com.soltebex.sdk.perf.util.f_2.VIDEO) {
                            val context = adView.context
                            val callback = DispatchTask(adView, 23)
                            val videoView = com.soltebex.sdk.perf.video.a_2(context, response, callback)
                            adView.q = videoView
                            adView.addView(videoView, params)
                        } else {
                            val context = adView.context
                            val callback = CallbackAdapter(adView, 26)
                            val viewability = adView.t
                            val webView = com.soltebex.sdk.perf.view.c_2(context, response, viewability, callback)
                            adView.d = webView
                            adView.addView(webView, params)
                        }
                    } else if (response.vastConfiguration.E.p) {
                        val context = adView.context
                        val activity = adView.a
                        val listener = adView.r
                        val adResponse = adView.b
                        val vpaidView = com.soltebex.sdk.perf.vpaid.a_2(context, adResponse, listener, activity)
                        adView.p = vpaidView
                        adView.addView(vpaidView, params)
                    } else {
                        val context = adView.context
                        val listener = com.soltebex.sdk.perf.interstitial.d_2(adView, 0)
                        val vastView = com.soltebex.sdk.perf.vast.d_2(context, response, listener)
                        adView.e = vastView
                        adView.addView(vastView, params)
                    }
                    // The ad-choice view is added after the content view, so RelativeLayout draws
                    // it on top. It is skipped when the image URL is null or empty. For example,
                    // image "x" with a null link gives MNGAdChoiceView(activity, "x", null) placed
                    // at BOTTOMRIGHT.
                    if (response.adChoiceImageUrl != null && !response.adChoiceImageUrl.isEmpty()) {
                        val adChoiceUrl = response.adChoiceUrl
                        val activity = adView.s
                        val choiceView: MNGAdChoiceView = if (adChoiceUrl != null) {
                            val adChoiceImageUrl = response.adChoiceImageUrl
                            val choiceUrl = response.adChoiceUrl
                            MNGAdChoiceView(activity, adChoiceImageUrl, choiceUrl)
                        } else {
                            val adChoiceImageUrl = response.adChoiceImageUrl
                            MNGAdChoiceView(activity, adChoiceImageUrl, null)
                        }
                        if (response.adChoicePosition != null) {
                            adView.addView(choiceView, com.soltebex.sdk.perf.util.o_2.b(response.adChoicePosition))
                        } else {
                            adView.addView(
                                choiceView,
                                com.soltebex.sdk.perf.util.o_2.b(com.soltebex.sdk.perf.util.e_2.BOTTOMRIGHT)
                            )
                        }
                    }
                } else {
                    // A null response adds no views and reports the message through adView.b
                    // instead.
                    adView.b("Ad Response is Null")
                }
            }
            // Any exception thrown while starting is swallowed, so a failed start leaves no trace
            // here.
            21 -> try {
                MNGVideoPlayerActivity.a(target as MNGVideoPlayerActivity).start()
            } catch (ignored: Exception) {
            }
            // Progress is reported only when listener q and player a are both non-null and the
            // player is playing. The position is passed through toInt.
            22 -> {
                val playerView = target as com.soltebex.sdk.perf.video.util.h_2
                if (playerView.q != null) {
                    val player = playerView.a
                    if (player != null && player.isPlaying()) {
                        playerView.q?.videoProgress(player.getCurrentPosition().toInt())
                    }
                }
                // The same Runnable is reposted every time, even when nothing was reported, giving
                // about 20 ticks per second. The loop stops only if this callback is removed from
                // the handler, and a null handler throws here.
                playerView.handler!!.postDelayed(this, 50L)
            }
            // The web view is finished only when both values are non-null and equal. For example,
            // "a" and "a" finish it, while a null first value or a mismatch leaves it open.
            23 -> {
                val client = target as com.soltebex.sdk.perf.mraid.u_2
                val webView = client.b as MNGInAppWebView
                val firstUrl = MNGInAppWebView.a(webView)
                if (firstUrl != null) {
                    val secondUrl = MNGInAppWebView.b(webView)
                    if (secondUrl != null && secondUrl == firstUrl) {
                        (client.b as MNGInAppWebView).finish()
                    }
                }
            }
            // This delegates to d() on the viewability object and does nothing more.
            26 -> (target as com.soltebex.sdk.perf.viewability.MAdvertiseViewability.d_2).d()
        }
    }
}
