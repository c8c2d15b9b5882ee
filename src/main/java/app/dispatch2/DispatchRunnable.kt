package app.dispatch2

import app.adcallbacks.AdEventCallback
import app.adcallbacks.AdStateCallback
import app.checks.Checks
import app.dispatch3.TaggedCallback
import app.dispatch3.TaggedRunnable
import app.dispatch5.DeferredAction
import app.dispatch5.LockOwner
import app.font.FontHolder2
import app.font.FontLoadState
import app.ime.ImeController
import app.notify.ChangeNotifier
import app.notify.RequestCounter
import app.playback.PlaybackComponents
import app.playback.renderer.RendererUnit
import app.state.StateUpdater
import app.taskqueue.TaskQueue
import app.tasks.TaskPoster
import app.update.UpdateTarget
import app.vastoptions.DefaultVastOptions
import android.graphics.Rect
import android.os.HandlerThread
import android.widget.RelativeLayout
import com.soltebex.SolteBexAdapter
import com.soltebex.SolteBexFactory
import com.soltebex.sdk.perf.banner.BannerAdContainer
import com.soltebex.sdk.perf.infeed.InfeedAdListener
import com.soltebex.sdk.perf.infeed.InfeedAdView
import com.soltebex.sdk.perf.infeed.InfeedPreDrawListener
import com.soltebex.sdk.perf.mraid.MraidContainerView
import com.soltebex.sdk.perf.util.SafeUrlConnection
import com.soltebex.sdk.perf.vast.VastAdView
import com.soltebex.sdk.perf.video.VideoAd
import com.soltebex.sdk.perf.video.util.BlurVideoView
import com.soltebex.sdk.perf.view.InAppView
import com.soltebex.sdk.perf.vpaid.VpaidAdView
import com.soltebex.util.MAdvertiseInfeedFrame
import com.soltebex.util.MNGUtils
import java.net.HttpURLConnection

/**
 * Runs one of several actions chosen by kind, casting target to the type that action expects. A
 * kind paired with the wrong target type throws ClassCastException, and any kind above 28 treats
 * target as a video player.
 */
class DispatchRunnable(val target: Any?, val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                // Delivers the pending value once and unregisters the call from its owner.
                val call = target as PendingCallback
                // done is set only after the listener returns. If onResult throws, the call stays
                // registered and undelivered.
                if (!call.done) {
                    call.listener?.onResult(call.value)
                    call.owner.pendingCallbacks.remove(call)
                    call.done = true
                }
            }
            1 -> (target as CompletionTask).complete(null)
            2 -> (target as ImeController).refresh()
            4 -> {
                // Counts down pending work; a negative count is recorded as an error.
                val state = target as FontLoadState
                synchronized(state.lock) {
                    // A cancelled state ignores the countdown. Going from 1 to 0 finishes; going
                    // from 0 to -1 records an IllegalStateException instead and never finishes.
                    // The inner lock on the same monitor is reentrant.
                    if (!state.cancelled) {
                        state.pendingCount -= 1L
                        val remaining = state.pendingCount
                        if (remaining <= 0L) {
                            if (remaining < 0L) {
                                val error = IllegalStateException()
                                synchronized(state.lock) {
                                    state.failure = error
                                }
                            } else {
                                state.finish()
                            }
                        }
                    }
                }
            }
            5 -> (target as DeferredAction).perform()
            // Only waits until any current holder of the lock releases it.
            6 -> synchronized((target as LockOwner).lock) {}
            7 -> (target as FontHolder2).release()
            8 -> (target as HandlerThread).quit()
            9 -> (target as UpdateTarget).update()
            12 -> {
                val poster = target as TaskPoster
                val task = TaggedRunnable(poster, 17)
                (poster.taskQueue as TaskQueue).enqueue(task)
            }
            13 -> {
                // Every renderer must be idle before it is reset.
                val components = target as PlaybackComponents
                // checkState throws on the first renderer whose state is not 0. Renderers before
                // it have already been reset, and the loader and cache are left untouched.
                for (renderer in components.renderers.items as Array<RendererUnit>) {
                    Checks.checkState(renderer.state == 0)
                    renderer.reset()
                }
                components.loader.release()
                components.cache.clear()
            }
            14 -> StateUpdater.apply(target as StateUpdater)
            15 -> (target as ChangeNotifier).listener.onChanged()
            // Decremented without any lock.
            16 -> (target as RequestCounter).pendingCount--
            19 -> (target as androidx.activity.ComponentActivity).invalidateMenu()
            23 -> (target as SolteBexAdapter).onTimeOut()
            24 -> {
                // Loads the ad only when at least 60% of the view is visible on screen.
                val adView = target as com.soltebex.o_2
                val placementId = adView.a
                // The load proceeds only when at least 60 percent of the view is visible on
                // screen.
                if (placementId != null && adView.z) {
                    val rect = Rect()
                    // The visible rect must be at least 30 by 30 pixels before any area check
                    // runs.
                    if (MNGUtils.isScreenOn(adView.context) && adView.isShown && adView.getGlobalVisibleRect(rect)
                        && rect.width() >= 30 && rect.height() >= 30) {
                        val width = rect.width()
                        val visibleArea = rect.height() * width
                        val viewWidth = adView.width
                        // Integer math truncates. For a 300x250 view, 60 percent is 45000, so a
                        // visible 300x150 rect (45000) qualifies and 300x149 does not.
                        if (visibleArea >= adView.height * viewWidth * 6 / 10) {
                            // The factory is created on first use and reused on later runs.
                            if (adView.c == null) {
                                adView.c = SolteBexFactory(adView.q)
                            }
                            adView.c.setPlacementId(placementId)
                            adView.c.setRefreshable(false)
                            adView.c.setClickListener(adView.u)
                            val isBanner = adView.x
                            val preference = adView.p
                            if (isBanner) {
                                adView.c.setBannerListener(adView)
                                // A failed create is reported through d(). Either way the banner
                                // path returns here.
                                if (!adView.c.createBanner(adView.e, preference)) {
                                    adView.d()
                                }
                                return
                            }
                            adView.c.setInfeedListener(adView)
                            val frame = adView.e
                            // A frame of any other type is replaced by an infeed frame with the
                            // same width.
                            if (frame !is MAdvertiseInfeedFrame) {
                                adView.e = MAdvertiseInfeedFrame(frame.width)
                            }
                            if (!adView.c.createInfeed(adView.e as MAdvertiseInfeedFrame, preference)) {
                                adView.d()
                            }
                            return
                        }
                    }
                    // Reached when the screen is off, the view is hidden, or it is too small or
                    // too little of it is visible. When placementId is null or z is false, nothing
                    // at all happens.
                    adView.d()
                }
            }
            25 -> {
                // Adds the content view matching the banner response type.
                val banner = target as BannerAdContainer
                val response = banner.response
                banner.setBackgroundColor(response.background)
                // -1 is MATCH_PARENT, so the child fills the container in both dimensions.
                val params = RelativeLayout.LayoutParams(-1, -1)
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
                    // c() runs only for VAST responses, while a() always runs afterward.
                    banner.notifyLoaded()
                }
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
                        val mraidView = MraidContainerView(infeed.context, infeed.adResponse2, null, AdStateCallback(infeed, 23), 1)
                        infeed.mraidController = mraidView
                        infeed.addView(mraidView, params)
                    } else if (response.format == com.soltebex.sdk.perf.util.f_2.VIDEO) {
                        val videoView = VideoAd(infeed.context, response, AdEventCallback(infeed, 19))
                        infeed.videoAd = videoView
                        infeed.addView(videoView, params)
                    } else {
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
                    // e() runs only for VAST responses, while a() always runs afterward.
                    infeed.notifyLoaded()
                }
                infeed.addAdChoiceView()
                // Only the parallax template adds a pre-draw listener, and a new instance is
                // created on every run.
                if (response.template == "parallax") {
                    infeed.preDrawListener = InfeedPreDrawListener(infeed, 0)
                    infeed.viewTreeObserver.removeOnPreDrawListener(infeed.preDrawListener)
                    infeed.viewTreeObserver.addOnPreDrawListener(infeed.preDrawListener)
                }
            }
            27 -> {
                val callback = target as AdEventCallback
                val thumbnail = callback.target as com.soltebex.sdk.perf.thumbnail.c_2
                val tracker = com.soltebex.sdk.perf.util.l_2(thumbnail.v)
                thumbnail.A = tracker
                tracker.a(thumbnail.y)
            }
            28 -> {
                // Opens the URL and reads the response stream; failures are ignored.
                val url = target as String
                var connection: HttpURLConnection? = null
                try {
                    // The input stream is opened but never read. An Exception is swallowed after
                    // disconnecting, and any other Throwable is rethrown after disconnecting.
                    connection = SafeUrlConnection.openConnection2(url)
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
            else -> {
                // Reports the end of buffering once the player has buffered everything.
                val videoPlayer = target as BlurVideoView
                val player = videoPlayer.player
                if (player != null) {
                    val bufferedPercentage = player.getBufferedPercentage()
                    // Fires only at exactly 100 percent and only once, because G blocks repeats. G
                    // is set only when a listener exists, so with no listener the check runs again
                    // on the next call.
                    if (!videoPlayer.bufferEnded && bufferedPercentage == 100) {
                        val listener = videoPlayer.videoInfoListener
                        if (listener != null) {
                            listener.videoBufferEnd()
                            videoPlayer.bufferEnded = true
                            videoPlayer.bufferStarted = false
                            videoPlayer.L?.a()
                        }
                    }
                }
            }
        }
    }
}
