package app.dispatch2

import app.checks.Checks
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
import android.graphics.Rect
import android.os.HandlerThread
import com.soltebex.SolteBexFactory
import com.soltebex.util.MAdvertiseInfeedFrame
import com.soltebex.util.MNGUtils
import com.soltebex.sdk.perf.video.util.BlurVideoView

/**
 * The kinds of app.dispatch2.DispatchRunnable that copy library code (WorkManager's constraint
 * tracking, lifecycle-process's counters, Compose UI's hover, semantics and IME queues, emoji2,
 * media3's renderers), with the ad SDK's kind 24 (an ad view that loads its ad once 60% of it is on
 * screen) and its last kind (a video's buffering end, here kind 29), which wait on com.soltebex.o_2
 * and BlurVideoView's L (nowhere in the tree; nothing posts them); moved out and left out of the
 * build (build/excluded.txt).
 */
class DispatchRunnableLibraryKinds(val target: Any?, val kind: Int) : Runnable {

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
            29 -> {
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
