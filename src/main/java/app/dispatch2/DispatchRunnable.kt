package app.dispatch2

import app.adcallbacks.AdEventCallback
import app.adcallbacks.AdStateCallback
import app.checks.Checks
import app.compose.HoverState
import app.compose.SemanticsChangeChecker
import app.constraints.ConstraintsChecker
import app.data.EmojiMetadata
import app.data.MetadataReader
import app.dispatch3.TaggedCallback
import app.dispatch3.TaggedRunnable
import app.dispatch5.DeferredAction
import app.dispatch5.LockOwner
import app.emoji.FontMetadataLoader
import app.font.FontHolder2
import app.font.FontLoadState
import app.future.CancelledValue
import app.ime.ImeController
import app.io.BufferMapper
import app.keyboard.KeyboardControllerHolder
import app.notify.ChangeNotifier
import app.notify.RequestCounter
import app.playback.PlaybackComponents
import app.playback.renderer.RendererUnit
import app.state.StateUpdater
import app.taskqueue.TaskQueue
import app.tasks.TaskPoster
import app.textinput.InputCommand
import app.textinput.TextInputController
import app.typeface.TypefaceBuilder
import app.update.UpdateTarget
import app.vastoptions.DefaultVastOptions
import app.work.WorkerTags
import app.worker.DelegateWorkerFactory
import app.worker.FailureResult
import app.worker.RetryResult
import work.WorkLogger
import app.workruntime.WorkRuntime
import android.graphics.Rect
import android.graphics.Typeface
import android.os.HandlerThread
import android.os.Trace
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.RelativeLayout
import androidx.lifecycle.a0_2
import androidx.lifecycle.x_2
import androidx.work.impl.workers.ConstraintTrackingWorker
import com.soltebex.SolteBexAdapter
import com.soltebex.SolteBexFactory
import com.soltebex.util.MAdvertiseInfeedFrame
import com.soltebex.util.MNGUtils
import java.net.HttpURLConnection
import java.nio.MappedByteBuffer

/**
 * Runs one of several actions chosen by kind, casting target to the type that action expects. A
 * kind paired with the wrong target type throws ClassCastException, and any kind above 28 treats
 * target as a video player.
 */
class DispatchRunnable(val target: Any?, val kind: Int) : Runnable {

    // Builds the emoji metadata from the fetched font and reports it to the loader's callback.
    private fun loadEmojiFonts() {
        val loader = target as FontMetadataLoader
        // Returns early when no callback is registered, before any font fetch.
        synchronized(loader.lock) {
            if (loader.callback == null) return
        }
        try {
            val font = loader.fetchFont()
            val resultCode = font.resultCode
            if (resultCode == 2) {
                synchronized(loader.lock) {}
            }
            // Every non-zero result code, 2 included, ends in onFailed through the catch below.
            if (resultCode != 0) {
                throw RuntimeException("fetchFonts result is not OK. (" + resultCode + ")")
            }
            // Each beginSection is closed in a finally, so the trace sections stay balanced when
            // building throws.
            val metadata = try {
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                val typeface: Typeface? = TypefaceBuilder.impl.createFromFonts(loader.context, arrayOf(font), 0)
                val buffer: MappedByteBuffer? = BufferMapper.mapFile(loader.context, font.source)
                // A missing typeface or mapped buffer is thrown and then reported through
                // onFailed.
                if (buffer == null || typeface == null) {
                    throw RuntimeException("Unable to open file.")
                }
                try {
                    Trace.beginSection("EmojiCompat.MetadataRepo.create")
                    EmojiMetadata(typeface, MetadataReader.read(buffer))
                } finally {
                    Trace.endSection()
                }
            } finally {
                Trace.endSection()
            }
            // The callback is read again under the lock and may be null by now, so it is invoked
            // with ?.
            synchronized(loader.lock) {
                loader.callback?.onLoaded(metadata)
            }
            loader.cleanUp()
        } catch (throwable: Throwable) {
            synchronized(loader.lock) {
                loader.callback?.onFailed(throwable)
            }
            loader.cleanUp()
        }
    }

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
            3 -> {
                // =========================================================
                // Resolves the delegate worker, checks its constraints and
                // starts it, or completes the future with failure/retry.
                // =========================================================
                val worker = target as ConstraintTrackingWorker
                // A cancelled result future is left as is, and no delegate is created.
                if (worker.r.value !is CancelledValue) {
                    val className = worker.b.b.b("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME")
                    val logger = WorkLogger.get()
                    // A missing or empty class name fails the work instead of retrying it.
                    if (className != null && className.length != 0) {
                        worker.s = DelegateWorkerFactory.create(worker.a, className, worker.e)
                        if (worker.s == null) {
                            logger.debug(WorkerTags.TAG, "No worker to delegate to.")
                            worker.r.set(FailureResult())
                        } else {
                            val runtime = WorkRuntime.getInstance(worker.a)
                            val workSpecDao = runtime.database.workSpecDao()
                            val workSpec = workSpecDao.getWorkSpec(worker.b.a.toString())
                            if (workSpec == null) {
                                worker.r.set(FailureResult())
                            } else {
                                val constraintsTracker = ConstraintsChecker(runtime.trackers, worker)
                                constraintsTracker.replace(listOf(workSpec))
                                if (constraintsTracker.areAllMet(worker.b.a.toString())) {
                                    logger.debug(WorkerTags.TAG, "Constraints met for delegate $className")
                                    try {
                                        val innerFuture = worker.s!!.startWork()
                                        // The completion listener runs on the executor in
                                        // worker.b.d, not on this thread.
                                        innerFuture.addListener(ListenerRunnable(2, worker, innerFuture), worker.b.d)
                                    } catch (throwable: Throwable) {
                                        val message = "Delegated worker $className threw exception in startWork."
                                        // Logs the throwable only when the minimum level is 3
                                        // (Log.DEBUG) or lower.
                                        if (logger.minLevel <= 3) {
                                            Log.d(WorkerTags.TAG, message, throwable)
                                        }
                                        // Under worker.p, a set q turns a startWork failure into a
                                        // retry rather than a failure.
                                        synchronized(worker.p) {
                                            if (worker.q) {
                                                logger.debug(WorkerTags.TAG, "Constraints were unmet, Retrying.")
                                                worker.r.set(RetryResult())
                                            } else {
                                                worker.r.set(FailureResult())
                                            }
                                        }
                                    }
                                } else {
                                    logger.debug(WorkerTags.TAG, "Constraints not met for delegate $className. Requesting retry.")
                                    worker.r.set(RetryResult())
                                }
                            }
                        }
                    } else {
                        logger.error(WorkerTags.TAG, "No worker to delegate to.")
                        worker.r.set(FailureResult())
                    }
                }
            }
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
            10 -> {
                val hoverState = target as HoverState
                // The flag is cleared before the checks, so it stays cleared even if they throw.
                // previousHoverEvent must be non-null, and its masked action must be 10
                // (ACTION_HOVER_EXIT).
                hoverState.hoverExitPending = false
                val event: MotionEvent = hoverState.previousHoverEvent!!
                if (event.actionMasked != 10) {
                    throw IllegalStateException("The ACTION_HOVER_EXIT event was not cleared.")
                }
                hoverState.dispatchHoverExit(event)
            }
            11 -> {
                val checker = target as SemanticsChangeChecker
                // Layout runs before the semantics check. If either step throws,
                // semanticsCheckScheduled stays true.
                Trace.beginSection("measureAndLayout")
                try {
                    checker.view.measureAndLayout(true)
                } finally {
                    Trace.endSection()
                }
                Trace.beginSection("checkForSemanticsChanges")
                try {
                    checker.checkForSemanticsChanges()
                } finally {
                    Trace.endSection()
                }
                checker.semanticsCheckScheduled = false
            }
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
            17 -> {
                // =========================================================
                // Replays the queued text input commands and applies the
                // resulting input and keyboard state.
                // =========================================================
                val controller = target as TextInputController
                // Cleared first so that a command queued from here on schedules a fresh run.
                controller.pendingRunnable = null
                val view: View = controller.view
                val focused = view.isFocused
                val commands = controller.commandQueue
                // If another view holds focus and is a text editor, every queued command is
                // dropped without being applied.
                if (!focused) {
                    val focusedView = view.rootView.findFocus()
                    if (focusedView != null && focusedView.onCheckIsTextEditor()) {
                        commands.clear()
                        return
                    }
                }
                val content = commands.content
                val size = commands.size
                var showKeyboard: Boolean? = null
                var startInput: Boolean? = null
                // The last start or stop command sets both flags. A later show or hide command
                // changes only the keyboard flag, and is dropped once input has been stopped. For
                // example, start then hide gives startInput true and showKeyboard false, while
                // stop then show leaves both false.
                for (i in 0 until size) {
                    val command = content[i] as InputCommand
                    when (command.ordinal) {
                        0 -> {
                            showKeyboard = true
                            startInput = showKeyboard
                        }
                        1 -> {
                            showKeyboard = false
                            startInput = showKeyboard
                        }
                        2, 3 -> if (startInput != false) {
                            showKeyboard = command == InputCommand.ShowKeyboard
                        }
                    }
                }
                commands.clear()
                val imeHost = controller.imeHost
                // Input is restarted before the keyboard change when starting, but after it when
                // stopping (below). The order of the two restartInput calls follows from this.
                if (startInput == true) {
                    (imeHost.managerLazy.value as InputMethodManager).restartInput(imeHost.view as View)
                }
                if (showKeyboard != null) {
                    if (showKeyboard) {
                        ((imeHost.keyboardController as KeyboardControllerHolder).impl as ImeController).show()
                    } else {
                        ((imeHost.keyboardController as KeyboardControllerHolder).impl as ImeController).hide()
                    }
                }
                if (startInput == false) {
                    (imeHost.managerLazy.value as InputMethodManager).restartInput(imeHost.view as View)
                }
            }
            18 -> loadEmojiFonts()
            19 -> (target as androidx.activity.l_2).invalidateMenu()
            20 -> {
                val holder = target as androidx.activity.k_2
                val pending = holder.b
                // Runs the pending action once and then clears it. If run throws, b stays set.
                if (pending != null) {
                    pending.run()
                    holder.b = null
                }
            }
            21 -> androidx.activity.m.a(target as androidx.activity.m)
            22 -> {
                val owner = target as a0_2
                val resumedCount = owner.b
                val registry = owner.p
                // ON_PAUSE is dispatched when b is 0. ON_STOP also needs a to be 0 and c to be
                // set, so a pause always precedes a stop from this path.
                if (resumedCount == 0) {
                    owner.c = true
                    registry.f(x_2.ON_PAUSE)
                }
                if (owner.a == 0 && owner.c) {
                    registry.f(x_2.ON_STOP)
                    owner.d = true
                }
            }
            23 -> SolteBexAdapter.a(target as SolteBexAdapter)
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
                val banner = target as com.soltebex.sdk.perf.banner.e_2
                val response = banner.p
                banner.setBackgroundColor(response.background)
                // -1 is MATCH_PARENT, so the child fills the container in both dimensions.
                val params = RelativeLayout.LayoutParams(-1, -1)
                if (!response.isVast) {
                    if (response.isMraid) {
                        val mraidView = com.soltebex.sdk.perf.mraid.t_2(banner.context, banner.p, TaggedCallback(banner, 1, 13), AdStateCallback(banner, 22), 1)
                        banner.q = mraidView
                        banner.addView(mraidView, params)
                    } else if (response.format == com.soltebex.sdk.perf.util.f_2.VIDEO) {
                        val videoView = com.soltebex.sdk.perf.video.a_2(banner.context, response, AdEventCallback(banner, 18))
                        banner.u = videoView
                        banner.addView(videoView, params)
                    } else {
                        val contentView = com.soltebex.sdk.perf.view.c_2(banner.context, response, TaggedCallback(banner, 2, 13), AdEventCallback(banner, 18))
                        banner.r = contentView
                        banner.addView(contentView, params)
                    }
                } else {
                    if (response.vastConfiguration.E.p) {
                        val vpaidView = com.soltebex.sdk.perf.vpaid.a_2(banner.context, banner.p, null, banner.d)
                        banner.t = vpaidView
                        banner.addView(vpaidView, params)
                    } else {
                        val vastView = com.soltebex.sdk.perf.vast.d_2(banner.context, response, DefaultVastOptions())
                        banner.s = vastView
                        banner.addView(vastView, params)
                    }
                    // c() runs only for VAST responses, while a() always runs afterward.
                    banner.c()
                }
                banner.a()
            }
            26 -> {
                // Adds the content view matching the infeed response type.
                val infeed = target as com.soltebex.sdk.perf.infeed.c_2
                val response = infeed.d
                infeed.setBackgroundColor(response.background)
                val params = RelativeLayout.LayoutParams(-1, -1)
                if (!response.isVast) {
                    if (response.isMraid) {
                        val mraidView = com.soltebex.sdk.perf.mraid.t_2(infeed.context, infeed.d, null, AdStateCallback(infeed, 23), 1)
                        infeed.p = mraidView
                        infeed.addView(mraidView, params)
                    } else if (response.format == com.soltebex.sdk.perf.util.f_2.VIDEO) {
                        val videoView = com.soltebex.sdk.perf.video.a_2(infeed.context, response, AdEventCallback(infeed, 19))
                        infeed.t = videoView
                        infeed.addView(videoView, params)
                    } else {
                        val contentView = com.soltebex.sdk.perf.view.c_2(infeed.context, infeed.d, AdEventCallback(infeed, 19))
                        infeed.q = contentView
                        infeed.addView(contentView, params)
                    }
                } else {
                    if (response.vastConfiguration.E.p) {
                        val vpaidView = com.soltebex.sdk.perf.vpaid.a_2(infeed.context, infeed.d, null, com.soltebex.sdk.perf.infeed.b_2(infeed, 0))
                        infeed.s = vpaidView
                        infeed.addView(vpaidView, params)
                    } else {
                        val context = infeed.context
                        val listener = com.soltebex.sdk.perf.infeed.b_2(infeed, 1)
                        val vastView = com.soltebex.sdk.perf.vast.d_2(context)
                        vastView.d = -10
                        vastView.v = true
                        vastView.w = false
                        vastView.x = true
                        vastView.c(context, response)
                        vastView.d(response, listener, 0, 0, null)
                        vastView.f()
                        infeed.r = vastView
                        infeed.addView(vastView, params)
                    }
                    // e() runs only for VAST responses, while a() always runs afterward.
                    infeed.e()
                }
                infeed.a()
                // Only the parallax template adds a pre-draw listener, and a new instance is
                // created on every run.
                if (response.template == "parallax") {
                    infeed.u = com.soltebex.sdk.perf.infeed.a_2(infeed, 0)
                    infeed.viewTreeObserver.removeOnPreDrawListener(infeed.u)
                    infeed.viewTreeObserver.addOnPreDrawListener(infeed.u)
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
                    connection = com.soltebex.sdk.perf.util.k_2.a(url)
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
                val videoPlayer = target as com.soltebex.sdk.perf.video.util.h_2
                val player = videoPlayer.a
                if (player != null) {
                    val bufferedPercentage = player.getBufferedPercentage()
                    // Fires only at exactly 100 percent and only once, because G blocks repeats. G
                    // is set only when a listener exists, so with no listener the check runs again
                    // on the next call.
                    if (!videoPlayer.G && bufferedPercentage == 100) {
                        val listener = videoPlayer.E
                        if (listener != null) {
                            listener.videoBufferEnd()
                            videoPlayer.G = true
                            videoPlayer.F = false
                            videoPlayer.L?.a()
                        }
                    }
                }
            }
        }
    }
}
