/*
 * Holds a single untyped target whose real type is fixed by kind, and implements many unrelated
 * callback interfaces by casting target to whatever that callback expects. Each method therefore
 * works only when the holder was built with the matching target, and a mismatch fails at the cast.
 * The secondary constructor creates default targets for a few kinds. Several methods keep state
 * across calls in target: produceChanges keeps a map of pointers that are down, finishLoading
 * counts down pending periods, and adjustOffset swaps in a new animation state before launching a
 * coroutine that receives this holder.
 */
package app.webkit.compat

import android.content.Context
import android.content.res.Resources
import android.net.Uri
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.view.inputmethod.InputMethodManager
import android.webkit.WebView
import anim.AnimState
import anim.AnimStates
import anim.Converters
import anim.FloatVector
import boundary.BoundaryProxies
import cache.CacheStore
import callbacks.PeerCreator
import checks.Errors
import collection.LongMap
import com.google.android.material.appbar.CollapsingToolbarLayout
import compat.FocusedViewTask
import compat.Insets
import compat.InsetsListener
import coords.PositionMapper
import core.Done
import di.InstanceProvider
import di.ValueHolder
import disk.EntryEditor
import editing.FieldValue
import events.EventBatch
import exec.EventExecutor
import factory.TaskFactory
import flow.FlowController
import flow.FlowEvent
import flow.FlowEventListener
import flow.KeyedEvent
import gesture.PointerBatch
import headers.HeaderOptions
import headers.HeaderSource
import headers.Headers
import hooks.Hook
import inject.Bindings
import input.PointerChange
import input.PointerSample
import input.PointerState
import java.lang.reflect.InvocationHandler
import java.util.Objects
import java.util.concurrent.CancellationException
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import layout.TextRanges
import load.LoadSource
import load.LoadTask
import loader.CachedLoader
import loader.Loader
import loader.LoaderCache
import loader.LoaderFactory
import loader.LoaderRegistry
import loader.ResourceLoader
import loader.UriResolver
import media.LoadCallback
import media.Loadable
import media.TrackGroupArray
import messaging.WebMessage
import messaging.WebMessageListener
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface
import persistence.EventDatabaseHelper
import registry.Registry
import scroll.ContinueAnimationTask
import scroll.ScrollThresholds
import scroll.StartAnimationTask
import selection.Adjustment
import selection.SelectionManager
import snapshot.Snapshots
import source.MergedPeriod
import store.DiskStore
import store.RecordHandle
import store.StoreEntry
import tasks.EventTask
import tasks.PendingRequest
import text.HandleMode
import track.TrackGroup
import units.Density
import vector.ItemVector

/**
 * 多用途持有者：kind 决定 target 的实际类型。
 */
open class CompatHolder(
    @JvmField var target: Any?,
    @JvmField val kind: Int
) : WebMessageListenerBoundaryInterface, LoadCallback, FlowEventListener, InstanceProvider, TaskFactory, Hook,
    InsetsListener, LoaderFactory {

    /**
     * Chooses a fresh default target from kind alone; any kind not listed gets an empty request
     * vector with 16 null slots.
     */
    constructor(kind: Int) : this(
        when (kind) {
            // Kind 5 starts with no target, so target must be assigned before use.
            5 -> null
            6 -> LongMap(null)
            13 -> AnimState(Converters.floatConverter, 0.0F, FloatVector(0.0F), Long.MIN_VALUE, Long.MIN_VALUE, false)
            22 -> Registry()
            25 -> CopyOnWriteArrayList<Any>()
            28 -> LoaderCache(7)
            else -> ItemVector(arrayOfNulls<PendingRequest>(16))
        }, kind
    )

    companion object {
        // Wraps accessibility collection info as kind 17, always built as non-hierarchical.
        @JvmStatic
        fun collectionInfo(rowCount: Int, columnCount: Int, selectionMode: Int): CompatHolder =
            CompatHolder(AccessibilityNodeInfo.CollectionInfo.obtain(rowCount, columnCount, false, selectionMode), 17)
    }

    /**
     * Builds Headers from the source's map and gives them a newly created HeaderOptions instance.
     */
    fun buildHeaders(): Headers {
        val map = (target as HeaderSource).asMap()
        val options = HeaderOptions()
        val headers = Headers(map)
        headers.options = options
        return headers
    }

    /** 取消全部挂起请求；之后仍有剩余则报错。 */
    fun cancelRequests(e: CancellationException) {
        // Continuations are copied into an array before any is cancelled, so the cancel loop never
        // reads the vector while cancel calls run; the size check afterwards expects those calls
        // to have emptied it.
        val requests = target as ItemVector
        val count = requests.size
        val continuations = arrayOfNulls<CancellableContinuation<*>>(count)
        var index = 0
        for (i in 0 until count) {
            continuations[i] = (requests.items[i] as PendingRequest).continuation
        }
        while (index < count) {
            continuations[index]!!.cancel(e)
            index++
        }
        if (requests.size != 0) {
            Errors.illegalState("uncancelled requests present")
        }
    }

    /**
     * Calls finish(true) and then reads the entry's record inside the store's lock, so code that
     * locks the same store cannot run between the two steps. Returns null when the read finds no
     * record.
     */
    fun takeContinuation(): RecordHandle? {
        val editor = target as EntryEditor
        val store = editor.store as DiskStore
        val record = synchronized(store) {
            editor.finish(true)
            store.read((editor.entry as StoreEntry).key)
        }
        return if (record != null) RecordHandle(record) else null
    }

    /**
     * Builds a load task from the bound source and cache store.
     */
    override fun buildState(): Any {
        val bindings = target as Bindings
        return LoadTask(bindings.source as LoadSource, bindings.store as CacheStore)
    }

    /**
     * Kind 28 wraps the LoaderCache in a CachedLoader; every other kind expects target to be
     * Resources and uses the default URI resolver.
     */
    override fun createAdapter(registry: LoaderRegistry): Loader = when (kind) {
        28 -> CachedLoader(target as LoaderCache, 1)
        else -> {
            val resolver = UriResolver.DEFAULT
            ResourceLoader(target as Resources, resolver)
        }
    }

    /**
     * A null target does nothing; otherwise the keyboard is hidden through the input method
     * service using the view's window token, with no flags.
     */
    fun hideKeyboard() {
        val view = target as View?
        if (view != null) {
            (view.context.getSystemService("input_method") as InputMethodManager)
                .hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * Creates the event database helper from the context held in the ValueHolder, using the
     * helper's own version constant.
     */
    override fun get(): Any {
        val context = (target as ValueHolder).value as Context
        val version: Int = EventDatabaseHelper.VERSION
        return EventDatabaseHelper(context, version, "com.google.android.datatransport.events")
    }

    /**
     * Advertises both the listener and array-buffer features; onPostMessage also checks
     * array-buffer support at runtime before reading typed payloads.
     */
    override fun getSupportedFeatures(): Array<String> =
        arrayOf("WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER")

    fun noop() {}

    /**
     * Events that are not KeyedEvent are submitted with a null key.
     */
    override fun onEvent(e: FlowEvent) {
        val dispatcher = (target as FlowController).dispatcher
        val keyed = e as? KeyedEvent
        val task = EventTask(e, 5)
        (dispatcher.executor as EventExecutor).submit(keyed, task)
    }

    /** 所有子周期就绪后汇总其轨道组并通知回调。 */
    fun finishLoading() {
        val merged = target as MergedPeriod
        if (--merged.pendingCount > 0) {
            return
        }
        var total = 0
        for (period in merged.periods) {
            period.ensurePrepared()
            total += period.groups.length
        }
        val groups = arrayOfNulls<TrackGroup>(total)
        var position = 0
        for (period in merged.periods) {
            period.ensurePrepared()
            val length = period.groups.length
            var index = 0
            while (index < length) {
                period.ensurePrepared()
                groups[position] = period.groups.get(index)
                index++
                position++
            }
        }
        merged.trackGroups = TrackGroupArray(groups)
        merged.callback.onPrepared(merged)
    }

    /**
     * Insets are kept only when the layout fits system windows and null otherwise. A relayout is
     * requested only when the stored value actually changes. The insets are always returned
     * consumed.
     */
    override fun onApplyWindowInsets(view: View, insets: Insets): Insets {
        val layout = target as CollapsingToolbarLayout
        val newInsets: Insets? = if (layout.fitsSystemWindows) insets else null
        if (!Objects.equals(layout.lastInsets, newInsets)) {
            layout.lastInsets = newInsets
            layout.requestLayout()
        }
        return insets.impl.consume()
    }

    /**
     * Forwards the change to the merged period's callback, with the merged period as the source.
     */
    override fun onEntryChanged(e: Loadable) {
        val merged = target as MergedPeriod
        merged.callback.onEntryChanged(merged)
    }

    /** 结合上次记录的指针状态生成变化，并更新记录。 */
    fun produceChanges(batch: EventBatch, mapper: PositionMapper): PointerBatch {
        val samples = batch.samples as ArrayList<*>
        val changes = LongMap(samples.size)
        val count = samples.size
        for (index in 0 until count) {
            val sample = samples[index] as PointerSample
            val previous = target as LongMap
            val state = previous.get(sample.id) as PointerState?
            val previousUptime: Long
            val previousPosition: Long
            val previousDown: Boolean
            if (state == null) {
                previousUptime = sample.uptime
                previousPosition = sample.position
                previousDown = false
            } else {
                // The stored position is in screen coordinates and is mapped to local coordinates
                // so it can be compared with sample.position.
                previousPosition = mapper.toLocal(state.screenPosition)
                previousUptime = state.uptime
                previousDown = state.down
            }
            changes.put(
                sample.id,
                PointerChange(
                    sample.id, sample.uptime, sample.position, sample.down, sample.pressure,
                    previousUptime, previousPosition, previousDown, sample.type, sample.history,
                    sample.scrollDelta, sample.originalPosition
                )
            )
            // Released pointers are dropped from the map so a later press of the same id starts
            // fresh.
            if (sample.down) {
                previous.put(sample.id, PointerState(sample.uptime, sample.screenPosition, sample.down))
            } else {
                previous.remove(sample.id)
            }
        }
        return PointerBatch(changes, batch)
    }

    /**
     * Resumes each pending continuation with Done from range.first to range.last inclusive, then
     * empties the vector. When first is greater than last, nothing is resumed but the vector is
     * still cleared.
     */
    fun resumeAll() {
        val requests = target as ItemVector
        val range = com.bumptech.glide.c_2.O(0, requests.size)
        var index = range.first
        val last = range.last
        if (index <= last) {
            while (true) {
                (requests.items[index] as PendingRequest).continuation.resumeWith(Result.success(Done.INSTANCE))
                if (index == last) {
                    break
                }
                index++
            }
        }
        requests.clear()
    }

    override fun onPostMessage(
        view: WebView,
        msg: InvocationHandler,
        uri: Uri,
        isMainFrame: Boolean,
        rpl: InvocationHandler
    ) {
        // Wraps every boundary port in a MessagePort, in the same order. With array-buffer
        // support, payload type 0 becomes a string message, type 1 an array-buffer message, and
        // any other type yields null, so the message is dropped. Without that support the plain
        // data string is used.
        val message = BoundaryProxies.castTo(WebMessageBoundaryInterface::class.java, msg) as WebMessageBoundaryInterface
        val ports = message.ports
        val messagePorts = arrayOfNulls<MessagePort>(ports.size)
        for (index in ports.indices) {
            val port = MessagePort()
            port.boundary = BoundaryProxies.castTo(WebMessagePortBoundaryInterface::class.java, ports[index]) as WebMessagePortBoundaryInterface
            messagePorts[index] = port
        }
        val webMessage: WebMessage?
        if (WebFeatures.ARRAY_BUFFER.isSupported()) {
            val payload = BoundaryProxies.castTo(
                WebMessagePayloadBoundaryInterface::class.java,
                message.messagePayload
            ) as WebMessagePayloadBoundaryInterface
            val type = payload.type
            webMessage = if (type != 0) {
                if (type != 1) null else WebMessage(payload.asArrayBuffer, messagePorts)
            } else {
                WebMessage(payload.asString, messagePorts)
            }
        } else {
            webMessage = WebMessage(message.data, messagePorts)
        }
        if (webMessage != null) {
            val replyProxy = BoundaryProxies.castTo(JsReplyProxyBoundaryInterface::class.java, rpl) as JsReplyProxyBoundaryInterface
            // The reply peer is obtained through getOrCreatePeer with a PeerCreator built from the
            // same proxy before the listener is called.
            val peer = replyProxy.getOrCreatePeer(PeerCreator(replyProxy, 1)) as ReplyProxy
            (target as WebMessageListener).onPostMessage(view, webMessage, uri, isMainFrame, peer)
        }
    }

    /**
     * A root view that is not in edit mode and is not a text editor defers to whichever view
     * already has focus in its window; otherwise the root itself requests focus. If nothing is
     * found, the content view is used. The task is posted only when the chosen view has window
     * focus.
     */
    fun requestFocusCompat() {
        val root = target as View? ?: return
        var view: View?
        if (!root.isInEditMode && !root.onCheckIsTextEditor()) {
            view = root.rootView.findFocus()
        } else {
            root.requestFocus()
            view = root
        }
        if (view == null) {
            view = root.rootView.findViewById(android.R.id.content)
        }
        if (view != null && view.hasWindowFocus()) {
            view.post(FocusedViewTask(view, 0))
        }
    }

    /**
     * A collapsed range after the update shows a cursor handle; any non-empty range shows
     * selection handles.
     */
    fun updateHandleMode(value: FieldValue, position: Long, isStart: Boolean, adjustment: Adjustment) {
        val mode = if (TextRanges.isCollapsed(
                SelectionManager.update(target as SelectionManager, value, position, isStart, false, adjustment, false)
            )
        ) HandleMode.Cursor else HandleMode.Selection
        (target as SelectionManager).setMode(mode)
    }

    /** 位移超过阈值时，在不记录读取的快照中替换动画状态并启动动画。 */
    fun adjustOffset(delta: Float, density: Density, scope: CoroutineScope) {
        // The threshold is converted to pixels with the given density, and a delta equal to it is
        // ignored.
        if (delta <= density.toPx(ScrollThresholds.minDelta)) {
            return
        }
        val snapshot = Snapshots.current()
        val observer = snapshot?.readObserver()
        val previous = Snapshots.enter(snapshot)
        try {
            val floatValue = (((target as AnimState).valueHolder as state.MutableValue).value as Number).toFloat()
            val animState = target as AnimState
            // A running animation is copied with its value lowered by delta and continued, for
            // example 40 with delta 10 becomes 30. An idle one is replaced by a new state starting
            // at -delta and then started.
            if (animState.running) {
                target = AnimStates.copy(animState, floatValue - delta, 0.0F, 30)
                scope.launch(block = ContinueAnimationTask(this, null))
            } else {
                target = AnimState(Converters.floatConverter, -delta, null, 60)
                scope.launch(block = StartAnimationTask(this, null))
            }
        } finally {
            // Runs even when the body throws, so the previous snapshot and its read observer are
            // always restored.
            Snapshots.leave(snapshot, previous, observer)
        }
    }

}
