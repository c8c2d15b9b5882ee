/*
 * A Runnable whose action code picks one of many unrelated jobs, casting target and argument to
 * the types that job expects. The jobs include providing a value once to a coordinator, queueing
 * or resolving providers in a deferred set, and forwarding track info, errors and sources to
 * listeners. Others upload a report and release a latch, chain a sequential executor, classify the
 * active network, and apply batched playback updates to a player core. The rest deliver a player
 * message, tag views and report metrics events. Nothing is kept beyond the three constructor
 * fields, so each caller must pair an action with matching target and argument types or the cast
 * throws ClassCastException.
 */
package app.task

import app.events.ValueTransform
import app.dispatch5.AdEventReceiver
import app.ads.model.AdResponse
import app.codec.CodecCapping
import app.player.DragDropUtils
import app.player.PlayerEventHub
import com.soltebex.SolteBexFactory
import com.soltebex.models.MAdvertiseVideoReward
import com.soltebex.util.SolteBexType
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.android.HandlerContext
import app.media.MediaTimeline
import app.media.TrackInfo
import org.chromium.net.NetworkChangeNotifierAutoDetect
import org.chromium.net.ProxyChangeListener
import org.chromium.net.u_2
import app.inject.ProviderHandler
import app.inject.ValueProvider
import app.scheduling.TaskPriority
import app.transport.UploadContext
import app.transport.UploadRuntime
import app.reporting.ReportQueue
import app.work.SequentialExecutor
import app.helpers.SparseArrayUtils
import app.state.StateContainer
import app.util.IoUtils
import app.ui.Checks
import app.ui.CompletionSignal
import app.ui.LooperHandler
import app.ui.MediaUtil
import app.ui.MutableState
import app.ui.NetworkDisplayCallback
import app.ui.NetworkStateMonitor
import app.ui.PlayerLog
import app.jobs.JobProcessor
import app.jobs.JobWorkerWrapper
import app.jobdata.JobKey
import app.futures.BaseFuture
import app.futures.CancelledState
import app.futures.SettableResult
import app.holders.StateHolder
import app.httpengine.FinishedRequestInfo
import app.httpengine.RequestFinishedForwarder
import app.playback.CompositeTimeline
import app.playback.DeliveryMessage
import app.playback.PlaybackState
import app.playback.PlayerCore
import app.playback.PlayerException
import app.playback.SourceHolder
import app.playbackinfo.PlaybackInfoUpdate
import app.observe.ObservedValue
import app.tracking.ValueTracker
import app.viewtags.ViewTagger
import app.metrics.PlaybackMetricsCollector
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import android.media.metrics.NetworkEvent
import android.media.metrics.TrackChangeEvent
import android.net.ConnectivityManager
import android.os.Build
import android.telephony.TelephonyManager
import android.util.Log
import android.util.LongSparseArray
import android.view.View
import java.util.Arrays
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executor

/**
 * The actions of app.task.DispatchRunnable that copy library code (media3's ExoPlayer internals,
 * metrics and network type observer, kotlinx-coroutines' HandlerContext, Cronet's network change
 * notifier, WorkManager, datatransport), with the ad SDK's actions 7 and 8, which wait on
 * SolteBexFactory.f/d and com.soltebex.util.SolteBexType (the minified build's factory helpers,
 * nowhere in the tree); moved out and left out of the build (build/excluded.txt).
 */
class DispatchRunnableLibraryKinds(

    @JvmField public val action: Int,
    @JvmField public val target: Any?,
    @JvmField public val argument: Any?
) : Runnable {

    /**
     * Any action without its own branch, including 9, 10 and every code above 28, falls to the
     * final else and is treated as a network event for a metrics collector.
     */
    @Suppress("UNCHECKED_CAST")
    public override fun run() {
        when (action) {
            0 -> {
                val singleRunnerCoordinator = target as SingleRunnerCoordinator
                val provider = argument as ValueProvider
                // The identity check (!==) means only the exact NOT_PROVIDED object counts as not
                // yet provided, so a second provide attempt on the same coordinator throws instead
                // of replacing the value.
                if (singleRunnerCoordinator.version !== SingleRunnerCoordinator.NOT_PROVIDED)
                    throw IllegalStateException("provide() can be called only once.")
                val oldValue: ProviderHandler
                // The pending handler is taken and the provider stored together under the
                // coordinator's lock, so code holding that lock sees either the old pending state
                // or the provided one, never a mix.
                synchronized(singleRunnerCoordinator) {
                    oldValue = singleRunnerCoordinator.pendingHandler
                    singleRunnerCoordinator.pendingHandler = null
                    singleRunnerCoordinator.version = provider
                }
                // The handler runs after the lock is released, so its work does not hold the
                // coordinator's monitor.
                oldValue.handle(provider)
            }

            1 -> {
                val valueSet = target as DeferredValueSet
                val provider = argument as ValueProvider
                // The null test and the add happen under one lock on valueSet: while version is
                // null, providers wait in pendingProviders; once it is set, the provider is
                // resolved at once.
                synchronized(valueSet) {
                    if (valueSet.version == null) {
                        valueSet.pendingProviders.add(provider)
                    } else {
                        // provider.get() runs while the lock is held, and its result goes straight
                        // into the version collection.
                        valueSet.version.add(provider.get())
                    }
                }
            }

            // A null track is passed through to the listener unchanged.
            2 -> ((target as AdResponse).eventHub as PlayerEventHub).trackListener.onTrackInfo(argument as TrackInfo?)
            // Actions 3, 4 and 5 share the same listener taken from codecCapping and differ only
            // in the callback they call: track info, error or source.
            3 -> {
                val codecCapping = target as CodecCapping
                MediaUtil.DEVICE_STRING
                val listener = codecCapping.listener as DragDropUtils
                val track: TrackInfo? = argument as TrackInfo?
                listener.onTrackInfo(track)
            }

            4 -> {
                val codecCapping = target as CodecCapping
                MediaUtil.DEVICE_STRING
                val listener = codecCapping.listener as DragDropUtils
                val exception = argument as Exception?
                listener.onError(exception)
            }

            5 -> {
                val codecCapping = target as CodecCapping
                MediaUtil.DEVICE_STRING
                val listener = codecCapping.listener as DragDropUtils
                val source: String? = argument as String?
                listener.onSource(source)
            }

            // Sends the report's upload request at HIGHEST priority, then releases one count of
            // the latch so a waiting thread can go on.
            6 -> {
                val highest: TaskPriority = TaskPriority.HIGHEST
                val uploadContext = (target as ReportQueue).transport.context as UploadContext
                val request = uploadContext.withPriority(highest)
                val instance = UploadRuntime.getInstance()
                val uploader = instance.uploader
                uploader.upload(request, 1)
                val latch = argument as CountDownLatch

                // countDown is reached only if the upload call returns normally; it is not in a
                // finally block.
                latch.countDown()
            }

            7 -> SolteBexFactory.f(target as SolteBexFactory, argument as SolteBexType?)
            8 -> SolteBexFactory.d(target as SolteBexFactory, argument as MAdvertiseVideoReward?)

            11 -> HandlerContext.s(target as CancellableContinuation<Unit>, argument as HandlerContext)
            // The task runs first; the finally block schedules the executor's next task even when
            // this one throws, so one failing task does not stop the tasks queued behind it.
            12 -> {
                val sequentialExecutor = target as SequentialExecutor
                val runnable: Runnable = argument as Runnable
                try {
                    runnable.run()
                } finally {
                    sequentialExecutor.scheduleNext()
                }
            }

            13 -> {
                // Either value may be null; both are handed to applySparseEntries as they are.
                val stateContainer = target as StateContainer?
                val longSparseArray: LongSparseArray<*>? = argument as LongSparseArray<*>?
                SparseArrayUtils.applySparseEntries(stateContainer, longSparseArray)
            }

            14 -> {
                // "audio" is the value of Context.AUDIO_SERVICE. The manager, or null, is stored
                // in the static field before the signal, so a thread woken by the signal finds it
                // already set.
                val context = target as Context
                val completionSignal = argument as CompletionSignal
                IoUtils.audioManager = context.getSystemService("audio") as AudioManager?
                completionSignal.signal()
            }

            15 -> NetworkChangeNotifierAutoDetect.a(target as NetworkChangeNotifierAutoDetect, argument as Runnable?)
            16 -> ProxyChangeListener.a(target as ProxyChangeListener, argument as Intent?)
            17 -> ProxyChangeListener.b((target as u_2).a, ProxyChangeListener.d(argument as Intent?))
            18 -> (target as JobProcessor).onJobFinished(argument as JobKey?, false)
            // Passes cancellation along: only when the worker's own result future holds a
            // CancelledState is the settable result cancelled; otherwise it is left untouched.
            19 -> {
                val worker = target as JobWorkerWrapper
                val future: BaseFuture = argument as SettableResult
                if (worker.resultFuture.value is CancelledState)
                    future.cancel(true)
            }

            20 -> {
                // The new state is the transform applied to the current one and is stored at once.
                // The MutableState callback carrying the holder and new value is posted only while
                // the handler's looper thread is alive. After that thread ends, the state still
                // changes but no callback is posted.
                val stateHolder = target as StateHolder
                val current = stateHolder.state
                val apply = (argument as ValueTransform).transform(current)
                stateHolder.state = apply
                val state = MutableState(stateHolder, apply, 1)
                val handler = stateHolder.callbackHandler as LooperHandler
                val thread = handler.handler.looper.getThread()
                if (thread.isAlive) {
                    handler.post(state)
                }
            }

            21 -> {
                // Registers a receiver for connectivity change broadcasts that carries the monitor
                // as its owner; action 22 takes such a receiver together with a context and reads
                // the owner back.
                val networkStateMonitor = target as NetworkStateMonitor
                val intentFilter = IntentFilter()
                intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE")
                val adEventReceiver = AdEventReceiver(networkStateMonitor, 7)
                val context = argument as Context
                context.registerReceiver(adEventReceiver, intentFilter)
            }

            22 -> {
                val adEventReceiver = target as AdEventReceiver
                val networkStateMonitor = adEventReceiver.owner as NetworkStateMonitor
                val context = argument as Context

                // "connectivity" is Context.CONNECTIVITY_SERVICE. Worked traces: no manager or a
                // SecurityException gives 0; no active or no connected network gives 1; type 0
                // with subtype 13 gives 5; type 1 gives 2; subtype 20 gives 9 on API 29+ and 0
                // below it; an unlisted type gives 8.
                val connectivityManager = context.getSystemService("connectivity") as ConnectivityManager?
                // Classifies the active connection into a network type code
                val networkType = run {
                    if (connectivityManager == null) {
                        return@run 0
                    }
                    val activeNetworkInfo = try {
                        connectivityManager.activeNetworkInfo
                    } catch (e: SecurityException) {
                        return@run 0
                    }
                    if (activeNetworkInfo == null || !activeNetworkInfo.isConnected) {
                        return@run 1
                    }
                    when (activeNetworkInfo.type) {
                        0, 4, 5 -> {
                            when (activeNetworkInfo.subtype) {
                                1, 2 -> 3
                                3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 14, 15, 17 -> 4
                                13 -> 5
                                18 -> 2
                                20 -> if (Build.VERSION.SDK_INT >= 29) 9 else 0
                                else -> 6
                            }
                        }

                        1 -> 2
                        6 -> 5
                        9 -> 7
                        else -> 8
                    }
                }
                // On API 31 and above, a result of 5 is not reported here. Instead a
                // NetworkDisplayCallback for the monitor is registered on the monitor's executor
                // and then unregistered. Only if that throws a RuntimeException is 5 reported
                // directly. Every other result goes straight to updateNetworkType.
                if (Build.VERSION.SDK_INT >= 31 && networkType == 5) {
                    try {
                        val telephonyManager = context.getSystemService("phone") as TelephonyManager
                        val callback = NetworkDisplayCallback(networkStateMonitor)
                        telephonyManager.registerTelephonyCallback(networkStateMonitor.executor as Executor, callback)
                        telephonyManager.unregisterTelephonyCallback(callback)
                    } catch (e2: RuntimeException) {
                        networkStateMonitor.updateNetworkType(5)
                    }
                } else {
                    networkStateMonitor.updateNetworkType(networkType)
                }
            }

            23 -> {
                // Exceptions from the forwarder are caught and logged under the
                // "HttpEngineWrapper" tag, so an observer failure never leaves this runnable.
                val forwarder = target as RequestFinishedForwarder
                val requestInfo = argument as FinishedRequestInfo?
                try {
                    forwarder.onRequestFinished(requestInfo)
                } catch (e3: Exception) {
                    Log.e("HttpEngineWrapper", "Exception thrown from observation task", e3)
                }
            }

            24 -> {
                val playerCore = target as PlayerCore
                val eventTime = argument as PlaybackInfoUpdate
                // Updates are batched: each one subtracts its own count from the core's pending
                // total, and the new state is applied only when the total reaches zero. Example:
                // with 3 pending, an update carrying 2 leaves 1 and nothing is applied; the next
                // update carrying 1 brings it to 0 and is applied.
                playerCore.pendingOperations -= eventTime.pendingOperations
                val remaining = playerCore.pendingOperations
                // A discontinuity from any update in the batch is kept until the state is applied;
                // a later discontinuity overwrites the reason of an earlier one.
                if (eventTime.hasDiscontinuity) {
                    playerCore.discontinuityReason = eventTime.discontinuityReason
                    playerCore.hasPendingDiscontinuity = true
                }
                if (remaining == 0) {
                    val newState = eventTime.playbackState as PlaybackState
                    val timeline = newState.timeline
                    // Going from a non-empty timeline to an empty one resets the masking index to
                    // -1 and the masking position to 0.
                    if (!playerCore.playbackState.timeline.isEmpty() && timeline.isEmpty()) {
                        playerCore.maskingIndex = -1
                        playerCore.maskingPositionMs = 0L
                    }
                    if (!timeline.isEmpty()) {
                        val asList = Arrays.asList(*(timeline as CompositeTimeline).timelines)
                        // The composite timeline must hold exactly one child per source holder;
                        // checkState enforces this before each holder receives the child at its
                        // own index.
                        Checks.checkState(asList.size == playerCore.sourceHolders.size)
                        for (index in asList.indices)
                            (playerCore.sourceHolders.get(index) as SourceHolder).timeline = asList.get(index) as MediaTimeline
                    }
                    // -9223372036854775807L marks an unset position
                    val j: Long
                    // z decides whether a position discontinuity is reported. It stays true only
                    // when a discontinuity is pending and either the period key or the position
                    // differs from the current state. Example: a start of 5_000_000 µs in a period
                    // whose offset is 1_000_000 gives j = 6_000_000.
                    var z = true
                    if (playerCore.hasPendingDiscontinuity) {
                        if (newState.periodKey.equals(playerCore.playbackState.periodKey) &&
                            newState.startPositionUs == playerCore.playbackState.currentPositionUs
                        ) {
                            z = false
                        }
                        if (z) {
                            if (!timeline.isEmpty() && !newState.periodKey.isAd()) {
                                val periodKey = newState.periodKey
                                val startPositionUs = newState.startPositionUs
                                val uid = periodKey.uid
                                val period = playerCore.scratchPeriod
                                timeline.fillPeriod(uid, period)
                                j = startPositionUs + period.positionOffsetUs
                            } else {
                                j = newState.startPositionUs
                            }
                        } else {
                            j = -9223372036854775807L
                        }
                    } else {
                        j = -9223372036854775807L
                        z = false
                    }
                    // The pending flag is cleared each time a state is applied, so the next batch
                    // reports a discontinuity only if one of its own updates carries one.
                    playerCore.hasPendingDiscontinuity = false
                    playerCore.applyPlaybackState(newState, 1, z, playerCore.discontinuityReason, j, -1, false)
                }
            }

            25 -> {
                // The handler call and the processed mark run on the current thread.
                // markProcessed(true) is in a finally block, so it runs even when the handler
                // throws. A PlayerException is logged and rethrown wrapped in a RuntimeException.
                val message = argument as DeliveryMessage
                try {
                    // Acquires and releases the message's lock before delivery
                    synchronized(message) {}
                    try {
                        message.target.handleMessage(message.messageType, message.payload)
                    } finally {
                        message.markProcessed(true)
                    }
                } catch (e4: PlayerException) {
                    PlayerLog.logError("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e4)
                    throw RuntimeException(e4)
                }
            }

            26 -> {
                // The tracker's value is read again for each observer, and each observer is
                // notified right after its value is set, one observer at a time in list order.
                val valueTracker = argument as ValueTracker
                for (item in (target as List<*>)) {
                    val observedValue = item as ObservedValue
                    val value = valueTracker.value
                    observedValue.currentValue = value
                    observedValue.notifyChange(observedValue.key, value)
                }
            }

            27 -> {
                val viewTagger = target as ViewTagger
                val p = viewTagger.timestampTagId
                val views = argument as Array<View>
                // A tag id of -1 turns off its step. Otherwise every view gets the timestamp tag
                // with its own System.nanoTime() reading, and then the clear tag is set to null on
                // every view.
                if (p != -1) {
                    for (view in views) {
                        view.setTag(viewTagger.timestampTagId, System.nanoTime())
                    }
                }
                if (viewTagger.clearTagId != -1) {
                    val length = views.size
                    for (index in 0 until length) {
                        views[index].setTag(viewTagger.clearTagId, null as Any?)
                    }
                }
            }

            // Action 28 reports the argument as a track change event; the else branch casts the
            // argument to a NetworkEvent.
            28 -> (target as PlaybackMetricsCollector).playbackSession.reportTrackChangeEvent(argument as TrackChangeEvent)
            else -> (target as PlaybackMetricsCollector).playbackSession.reportNetworkEvent(argument as NetworkEvent)
        }
    }
}
