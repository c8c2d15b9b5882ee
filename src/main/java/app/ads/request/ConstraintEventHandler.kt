/*
 * Routes each collected value to one of several unrelated receivers, chosen by the integer kind
 * fixed at construction. The payload is cast to the receiver type that kind expects, and the value
 * to the type it carries. A mismatched payload or value throws ClassCastException only when emit
 * runs, not at construction. Any kind not listed falls through to clearing the content
 * repository's cached items.
 */
package app.ads.request

import android.content.Context
import android.content.Intent
import app.content.sync.ContentRepository
import app.continuity.ContinuityStore
import app.core.ConnectionState
import app.log.Log2
import app.player.state.FlowUtils
import app.player.state.PlayerViewModel
import app.playback8.PlaybackService
import app.premium.GoPremiumViewModel
import app.result.Result
import app.sync.SyncTrigger
import app.ticker.PollViewModel
import com.soltebex.models.BlueStackInitializationStatus
import com.norrelor.android.media.NorrelorMediaLibraryService
import com.norrelor.android.norrelor.norlato.NorlaToProvider
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ConstraintEventHandler(private val payload: Any?,private val kind: Int) : FlowCollector<Any?> {
    /**
     * Wraps a channel as a collector with kind 3, so each collected value is sent with suspension
     * rather than dropped.
     */
    constructor(channel: SendChannel<*>) : this(channel, 3)

    override suspend fun emit(value: Any?) {
        when (kind) {
            // The controller's playback collector also writes this flow, so whichever source wrote
            // last decides the flag.
            0 -> (payload as ConstraintTrackerController)._isConstrained.value = (value as Boolean)
            1 -> {
                val categoryId = value as String
                Log2.debug("Category content change detected for $categoryId")
                val service = payload as NorrelorMediaLibraryService
                // The item count is not known here; media3 passes Int.MAX_VALUE for that.
                service.mediaLibrarySession.notifyChildrenChanged(categoryId, Int.MAX_VALUE, null)
            }
            // The result of trySend is ignored, so a value is lost without waiting when the
            // channel is full or closed.
            5 -> (payload as Channel<Unit>).trySend(value as Unit)
            // Suspends until the value is accepted, and throws if the channel is closed, unlike
            // kind 5.
            3 -> (payload as SendChannel<Any?>).send(value)
            8 -> {
                val result = value as Result<*>
                val pollViewModel = payload as PollViewModel
                FlowUtils.onSuccess(result) { pollViewModel.onPollLoaded(it) }
            }
            // Loading is true only while the state equals WaitForResult, and any other state
            // clears it in the same atomic update.
            9 -> (payload as GoPremiumViewModel).stateFlow.update { it.copy(isLoading = (value as ConnectionState) == ConnectionState.WaitForResult) }
            10 -> {
                value as Pair<*, *>
                val context = payload as Context
                val intent = Intent(context, NorlaToProvider::class.java)
                intent.setAction("com.norrelor.widget.UPDATE_FROM_STATE_CHANGE")
                context.sendBroadcast(intent)
            }
            // With a null payload the safe call makes this kind do nothing.
            14 -> (payload as com.zalnelia.bluestack.internal.initialization.InitializationListener?)?.onInitializationComplete(value as BlueStackInitializationStatus)
            15 -> (payload as PlayerViewModel).currentMediaId.value = (value as Number).toLong()
            16 -> {
                // Only a value of exactly 1 after toInt launches a sync. For example, 0 or 2 does
                // nothing, while a Double 1.7 truncates to 1 and syncs.
                if ((value as Number).toInt() == 1) {
                    val repository = (payload as PlaybackService).continuityRepository
                    val trigger = SyncTrigger.PlaybackProgression
                    val store = repository.store as ContinuityStore
                    // The sync runs in the store's own scope, so emit returns without waiting for
                    // it to finish.
                    store.scope.launch { store.sync() }
                }
            }
            else -> {
                value as String
                (payload as ContentRepository).cache.items.clear()
            }
        }
    }
}

