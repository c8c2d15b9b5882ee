package app.ads.request

import G3.L0_2
import G3.O_2
import G3.X0_2
import G3.h1_2
import G7.b0_2
import K3.Y_2
import K3.g_2
import K3.l1_2
import K3.m1_2
import K3.o_2
import L0.J0_2
import W1.M_2
import W1.X_2
import Z.I0_2
import Z3.t_2
import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.TextUtils
import android.view.View
import androidx.slidingpanelayout.widget.SlidingPaneLayout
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
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import xg.y_2

/**
 * Dispatches each value by kind. The payload and value must have the types that kind expects, or
 * the casts throw ClassCastException.
 */
class ConstraintEventHandler(private val payload: Any?,private val kind: Int) : FlowCollector<Any?> {
    /**
     * The channel form uses kind 3, so every value is forwarded with a suspending send.
     */
    constructor(channel: SendChannel<*>) : this(channel, 3)

    override suspend fun emit(value: Any?) {
        when (kind) {
            // Overwrites the availability value written by the controller's state collector.
            0 -> (payload as ConstraintTrackerController)._isConstrained.value = (value as Boolean)
            1 -> {
                val categoryId = value as String
                Log2.debug("Category content change detected for $categoryId")
                val service = payload as NorrelorMediaLibraryService
                val controllers = b0_2.l((service.mediaLibrarySession.a as L0_2).H.l(categoryId))
                for (subscribed in controllers as Iterable<X0_2>) {
                    val session: h1_2 = service.mediaLibrarySession.a as L0_2
                    var controller: X0_2 = subscribed
                    // An empty categoryId throws only when at least one controller is subscribed;
                    // with none, nothing happens.
                    if (TextUtils.isEmpty(categoryId)) {
                        throw IllegalArgumentException()
                    }
                    // Il controller della notifica viene sostituito da quello di sistema
                    if (session.A && session.o(controller)) {
                        // If no replacement is returned, this controller gets no notification.
                        controller = session.k() ?: continue
                    }
                    session.f(controller, O_2(10, session, categoryId))
                }
            }
            2 -> (payload as g_2).emitAndForward(value as y_2)
            // trySend never suspends, so the value is dropped when the channel is full or closed.
            5 -> (payload as Channel<Unit>).trySend(value as Unit)
            6 -> (payload as J0_2).a.i((value as Number).toFloat())
            4 -> (payload as l1_2).sendToChannel(value as Y_2)
            // Suspends until the value is accepted, and throws if the channel is closed, unlike
            // kind 4.
            3 -> (payload as SendChannel<Any?>).send(value)
            7 -> ((payload as L3.c_2).e as I0_2).value = value as o_2
            8 -> {
                val result = value as Result
                val pollViewModel = payload as PollViewModel
                FlowUtils.onSuccess(result) { pollViewModel.onPollLoaded(it) }
            }
            9 -> (payload as GoPremiumViewModel).stateFlow.update { it.copy(isLoading = (value as ConnectionState) == ConnectionState.WaitForResult) }
            10 -> {
                // Only the type is checked; the broadcast carries none of the pair's contents.
                value as Pair<*, *>
                val context = payload as Context
                val intent = Intent(context, NorlaToProvider::class.java)
                intent.setAction("com.norrelor.widget.UPDATE_FROM_STATE_CHANGE")
                context.sendBroadcast(intent)
            }
            11 -> {
                value as Unit
                val manager = payload as R.p_2
                // Below SDK 34 the event is ignored.
                if (Build.VERSION.SDK_INT >= 34) {
                    manager.b().startStylusHandwriting(manager.b as View)
                }
            }
            12 -> {
                val feature = value as i4.c_2
                val listener = (payload as T3.c_2).d
                if (listener != null) {
                    val layout = listener.b as SlidingPaneLayout
                    layout.E = feature
                    val transition: Z3.p_2 = Z3.f_2()
                    // Transition duration in milliseconds.
                    transition.c = 300L
                    transition.d = N1.a_2.b(0.2f, 0.0f, 0.0f, 1.0f)
                    t_2.a(layout, transition)
                    layout.requestLayout()
                }
            }
            13 -> {
                value as Unit
                with((payload as M_2)) {
                    if (h.p() !is X_2) {
                        d(true)
                    }
                }
            }
            // A null payload makes this a no-op.
            14 -> (payload as com.zalnelia.bluestack.internal.initialization.a_2?)?.a(value as BlueStackInitializationStatus)
            15 -> (payload as PlayerViewModel).currentMediaId.value = (value as Number).toLong()
            16 -> {
                // Any other value leaves the store untouched; the sync runs in the store's scope,
                // not the collector's.
                if ((value as Number).toInt() == 1) {
                    val repository = (payload as PlaybackService).continuityRepository
                    val trigger = SyncTrigger.PlaybackProgression
                    val store = repository.store as ContinuityStore
                    store.scope.launch { store.sync() }
                }
            }
            else -> {
                // Any emitted String clears the whole cache, whatever its content.
                value as String
                (payload as ContentRepository).cache.items.clear()
            }
        }
    }
}

// Emette il valore sul flusso condiviso, poi lo inoltra
suspend fun g_2.emitAndForward(value: y_2) {
    b.emit(value)

    a.z(value)
}

suspend fun l1_2.sendToChannel(value: Y_2) {
    // Viene scartato se il canale è chiuso
    try {
        (this as m1_2).a.send(value)
    }
    catch (e: ClosedSendChannelException) {}
}
