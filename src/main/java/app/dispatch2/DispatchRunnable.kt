/*
 * Runs one of several deferred jobs picked by the integer kind, casting target to the type that
 * job needs. Kind 23 tells an adapter it timed out. Kinds 25 and 26 build a content view for a
 * banner or infeed container from its ad response and add it. Kind 27 attaches a tracker to a
 * callback's target, and kind 28 opens a URL connection and requests its input stream. Any other
 * kind does nothing, and a target of the wrong type, or null, makes the cast throw.
 */
package app.dispatch2

import app.adcallbacks.AdEventCallback
import app.adcallbacks.AdStateCallback
import app.dispatch3.TaggedCallback
import app.vastoptions.DefaultVastOptions
import android.widget.RelativeLayout
import com.soltebex.SolteBexAdapter
import com.soltebex.sdk.perf.banner.BannerAdContainer
import com.soltebex.sdk.perf.infeed.InfeedAdListener
import com.soltebex.sdk.perf.infeed.InfeedAdView
import com.soltebex.sdk.perf.infeed.InfeedPreDrawListener
import com.soltebex.sdk.perf.mraid.MraidContainerView
import com.soltebex.sdk.perf.util.SafeUrlConnection
import com.soltebex.sdk.perf.vast.VastAdView
import com.soltebex.sdk.perf.video.VideoAd
import com.soltebex.sdk.perf.view.InAppView
import com.soltebex.sdk.perf.vpaid.VpaidAdView
import java.net.HttpURLConnection
import com.soltebex.sdk.perf.thumbnail.*
import com.soltebex.sdk.perf.util.*
import com.soltebex.sdk.perf.vast.util.*

class DispatchRunnable(val target: Any?, val kind: Int) : Runnable {

    // Kinds 25 and 26 add child views, which Android allows only on the thread that owns the view
    // hierarchy.
    override fun run() {
        when (kind) {
            23 -> (target as SolteBexAdapter).onTimeOut()
            25 -> {
                // Adds the content view matching the banner response type.
                val banner = target as BannerAdContainer
                val response = banner.response
                banner.setBackgroundColor(response.background)
                // A value of -1 is MATCH_PARENT for both width and height, so each content view
                // fills its container.
                val params = RelativeLayout.LayoutParams(-1, -1)
                // Responses that are not VAST are checked for MRAID first, then for the video
                // format, and fall back to the HTML in-app view. None of these branches calls
                // notifyLoaded here.
                if (!response.isVast) {
                    if (response.isMraid) {
                        val mraidView = MraidContainerView(banner.context, banner.response, TaggedCallback(banner, 1, 13), AdStateCallback(banner, 22), 1)
                        banner.mraidAd = mraidView
                        banner.addView(mraidView, params)
                    } else if (response.format == com.soltebex.sdk.perf.util.f_2.VIDEO) {
                        val videoView = VideoAd(banner.context, response, AdEventCallback(banner, 18))
                        banner.videoAd = videoView
                        banner.addView(videoView, params)
                    } else {
                        val contentView = InAppView(banner.context, response, TaggedCallback(banner, 2, 13), AdEventCallback(banner, 18))
                        banner.htmlAd = contentView
                        banner.addView(contentView, params)
                    }
                } else {
                    if (response.vastConfiguration.E.p) {
                        val vpaidView = VpaidAdView(banner.context, banner.response, null, banner.listener2)
                        banner.vpaidAd = vpaidView
                        banner.addView(vpaidView, params)
                    } else {
                        val vastView = VastAdView(banner.context, response, DefaultVastOptions())
                        banner.vastAd = vastView
                        banner.addView(vastView, params)
                    }
                    // Both VAST branches report the ad as loaded as soon as the view is added.
                    banner.notifyLoaded()
                }
                // The ad-choice view is added after the content view on every branch, so it comes
                // later in child order and draws above the content.
                banner.addAdChoiceView()
            }
            26 -> {
                // Adds the content view matching the infeed response type.
                val infeed = target as InfeedAdView
                val response = infeed.adResponse2
                infeed.setBackgroundColor(response.background)
                val params = RelativeLayout.LayoutParams(-1, -1)
                if (!response.isVast) {
                    if (response.isMraid) {
                        // Unlike the banner case, no tagged callback is passed, and the state
                        // callback uses tag 23 instead of 22.
                        val mraidView = MraidContainerView(infeed.context, infeed.adResponse2, null, AdStateCallback(infeed, 23), 1)
                        infeed.mraidController = mraidView
                        infeed.addView(mraidView, params)
                    } else if (response.format == com.soltebex.sdk.perf.util.f_2.VIDEO) {
                        val videoView = VideoAd(infeed.context, response, AdEventCallback(infeed, 19))
                        infeed.videoAd = videoView
                        infeed.addView(videoView, params)
                    } else {
                        // This constructor takes one callback, while the banner branch also passes
                        // a TaggedCallback.
                        val contentView = InAppView(infeed.context, infeed.adResponse2, AdEventCallback(infeed, 19))
                        infeed.viewController = contentView
                        infeed.addView(contentView, params)
                    }
                } else {
                    if (response.vastConfiguration.E.p) {
                        val vpaidView = VpaidAdView(infeed.context, infeed.adResponse2, null, InfeedAdListener(infeed, 0))
                        infeed.vpaidAd = vpaidView
                        infeed.addView(vpaidView, params)
                    } else {
                        val context = infeed.context
                        val listener = InfeedAdListener(infeed, 1)
                        // The flags are set before setupViewability, setupVideoPlayer and
                        // loadMedia run. The view is added to infeed only after media loading has
                        // started.
                        val vastView = VastAdView(context)
                        vastView.progressQuartile = -10
                        vastView.attached = true
                        vastView.fullSize = false
                        vastView.hasWindowFocus = true
                        vastView.setupViewability(context, response)
                        vastView.setupVideoPlayer(response, listener, 0, 0, null)
                        vastView.loadMedia()
                        infeed.vastAd = vastView
                        infeed.addView(vastView, params)
                    }
                    infeed.notifyLoaded()
                }
                infeed.addAdChoiceView()
                // Only the parallax template registers a pre-draw listener.
                if (response.template == "parallax") {
                    // A new listener is created on each run and stored on infeed before it is
                    // registered.
                    infeed.preDrawListener = InfeedPreDrawListener(infeed, 0)
                    infeed.viewTreeObserver.removeOnPreDrawListener(infeed.preDrawListener)
                    infeed.viewTreeObserver.addOnPreDrawListener(infeed.preDrawListener)
                }
            }
            27 -> {
                val callback = target as AdEventCallback
                // The callback's own target must be a c_2. The l_2 built from its v is stored in
                // thumbnail.A before a is called with the thumbnail's adResponse.
                val thumbnail = callback.target as com.soltebex.sdk.perf.thumbnail.c_2
                val tracker = com.soltebex.sdk.perf.util.l_2(thumbnail.v)
                thumbnail.A = tracker
                tracker.a(thumbnail.adResponse)
            }
            28 -> {
                // Opens the URL and reads the response stream; failures are ignored.
                val url = target as String
                var connection: HttpURLConnection? = null
                try {
                    connection = SafeUrlConnection.openConnection2(url)
                    // Getting the input stream sends the request and waits for the response. The
                    // stream is never read or closed here; only the connection is disconnected.
                    connection.inputStream
                } catch (exception: Exception) {
                    connection?.disconnect()
                    return
                } catch (throwable: Throwable) {
                    connection?.disconnect()
                    throw throwable
                }
                connection?.disconnect()
            }
        }
    }
}
