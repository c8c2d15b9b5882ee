/*
 * Holds a target, a value, a holder and an integer `kind`, whose meaning depends on the
 * constructor used. The playback constructor launches three coroutines that feed `EventCollector`
 * instances, which save positions through `holder` and count updates in `kind`. The `Paint`
 * constructor makes the paint helpers work on `target`. The no-argument constructor supports a
 * reference-counted playback thread: `acquireLooper` and `releaseLooper` must be paired, and both
 * lock on `target`. The remaining constructors only store their arguments.
 */
package app.sync3

import android.graphics.Paint
import android.graphics.Shader
import android.os.HandlerThread
import android.os.Looper

import app.ads.request.StateFlowSource
import playback2.ProgressTracker
import app.playback7.PositionSyncer
import app.player.state.StageCollector

import autoplay.AppSettings

import di.ModuleDefinition

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filterNotNull

import java.util.ArrayList
import java.util.Collections
import java.util.UUID

import androidx.media3.common.util.Assertions

class SyncController {

    /**
     * This is the lock object for the looper methods and the `Paint` for the paint methods, so its
     * runtime type must match the methods called.
     */
    val target: Any
    var value: Any? = null
    var holder: Any? = null
    /**
     * This is an update counter, a looper reference count, or a type code read by `getCapacity`,
     * depending on the constructor.
     */
    var kind = 0

    constructor(
        target: AppSettings,
        value: ProgressTracker,
        holder: PositionSyncer,
        externalScope: kotlinx.coroutines.GlobalScope
    ) {
        this.target = target
        this.value = value
        this.holder = holder
        // Each launch collects one flow for as long as `externalScope` runs, and all three
        // collectors share this object's fields.
        externalScope.launch {
            val flow = (this@SyncController.target as AppSettings).playbackFlow()
            // Only values whose key from `ModuleDefinition(3)` differs from the previous one reach
            // `EventCollector(1)`.
            StateFlowSource(flow, 25)
                .distinctUntilChangedBy(ModuleDefinition(3))
                .collect(EventCollector(1, this@SyncController))
        }
        externalScope.launch {
            val tracker = this@SyncController.value as ProgressTracker
            // Null positions are dropped before they reach the stage collector.
            tracker.position.filterNotNull()
                .collect(StageCollector(EventCollector(2, this@SyncController), 19))
        }
        externalScope.launch {
            val flow = (this@SyncController.target as AppSettings).playbackFlow()
            flow.collect(StageCollector(EventCollector(0, this@SyncController), 17))
        }
    }

    constructor(paint: Paint) {
        target = paint
        // `kind` 3 makes `getCapacity` return 512.
        kind = 3
    }

    /**
     * These values satisfy the `checkState` in the first `acquireLooper` call.
     */
    constructor() {
        target = Any()
        value = null
        holder = null
        kind = 0
    }

    constructor(
        kind: Int,
        realm: String,
        nonce: String,
        opaque: String
    ) {
        this.kind = kind
        target = realm
        value = nonce
        holder = opaque
    }

    constructor(
        unused: Int,
        name: String,
        kind: Int,
        list: ArrayList<*>?,
        data: ByteArray?
    ) {
        target = name
        this.kind = kind
        // A null list becomes an empty list; otherwise this is a read-only view, so later changes
        // to the caller's list still show through.
        value = if (list == null)
            Collections.emptyList<Any>()
        else Collections.unmodifiableList(list)
        holder = data
    }

    constructor(
        uuid: UUID,
        kind: Int,
        data: ByteArray?,
        uuids: Array<UUID>?
    ) {
        target = uuid
        this.kind = kind
        value = data
        holder = uuids
    }

    /**
     * Example: `kind` 2 gives 2048, and 0 gives 0.
     */
    fun getCapacity(): Int = when (kind) {
        2 -> 2048
        3 -> 512
        else -> 0
    }

    fun getStrokeCapCode(): Int = when ((target as Paint).strokeCap) {
        Paint.Cap.BUTT -> 0
        Paint.Cap.ROUND -> 1
        Paint.Cap.SQUARE -> 2
        else -> 0
    }

    fun getStrokeJoinCode(): Int = when ((target as Paint).strokeJoin) {
        Paint.Join.MITER -> 0
        // `ROUND` maps to 1 and `BEVEL` to 2, which is not the enum's order.
        Paint.Join.BEVEL -> 2
        Paint.Join.ROUND -> 1
        else -> 0
    }

    // Starts the shared playback thread on first use and counts its users
    fun acquireLooper(): Looper {
        // Locking on `target` keeps the null check, the thread creation and the count update
        // atomic when threads call concurrently.
        synchronized(target) {
            if (value == null) {
                Assertions.checkState(kind == 0 && holder == null)
                val thread = HandlerThread("ExoPlayer:Playback", -16)
                holder = thread
                thread.start()
                // `getLooper` is called after `start`, because it waits for the started thread to
                // prepare its looper.
                value = thread.looper
            }
            // Example: two acquires leave `kind` at 2, and only the second release quits the
            // thread.
            kind++
            return value as Looper
        }
    }

    // Quits the playback thread once its last user has released it
    fun releaseLooper() {
        synchronized(target) {
            // Releasing more times than acquiring fails this check.
            Assertions.checkState(kind > 0)
            kind--
            if (kind == 0) {
                val thread = holder as HandlerThread?
                if (thread != null) {
                    thread.quit()
                    // Clearing both fields lets the next `acquireLooper` start a fresh thread.
                    holder = null
                    value = null
                }
            }
        }
    }

    fun setAlpha2(value: Float) {
        // Example: 0.5 gives 127.5, which `rint` rounds to 128.
        val alpha = Math.rint((value * 255.0f).toDouble()).toFloat().toInt()
        (target as Paint).setAlpha(alpha)
    }

    fun setShader2(shader: Shader?) {
        // The shader is also kept in `value`.
        value = shader
        (target as Paint).setShader(shader)
    }

    fun setStrokeWidth2(value: Float) {
        (target as Paint).setStrokeWidth(value)
    }

    fun setStyle2(value: Int) {
        (target as Paint).setStyle(if (value == 1) Paint.Style.STROKE else Paint.Style.FILL)
    }
}
