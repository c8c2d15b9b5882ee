package app.sync3

import I2.A_2
import I2.B_2
import I2.z_2

import android.graphics.Paint
import android.graphics.PorterDuffXfermode
import android.graphics.Shader
import android.net.Uri
import android.os.Build
import android.os.HandlerThread
import android.os.Looper
import android.util.Base64

import app.ads.request.StateFlowSource
import playback2.ProgressTracker
import app.playback7.PositionSyncer
import app.player.state.StageCollector

import autoplay.AppSettings
import autoplay.AutoplayHolder

import di.ModuleDefinition

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filterNotNull

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.ArrayList
import java.util.Collections
import java.util.Locale
import java.util.UUID

import n1.n_2

import n2.M_2

import app.runner.d_2
import app.runner.y_2

import s0.E_2
import s0.j_2

/**
 * Fields mean different things per constructor: a Paint wrapper, playback sync, auth challenge, a
 * shared looper, and others. Each method casts fields to the types its matching constructor set.
 */
class SyncController {

    val target: Any
    var value: Any? = null
    var holder: Any? = null
    var kind = 0

    constructor(
        target: AppSettings,
        value: AutoplayHolder,
        holder: PositionSyncer,
        externalScope: kotlinx.coroutines.GlobalScope
    ) {
        this.target = target
        this.value = value
        this.holder = holder
        // Each flow runs in its own coroutine because collect suspends, so a single coroutine
        // would never reach the later flows.
        externalScope.launch {
            val flow = (this@SyncController.target as AppSettings).playbackFlow()
            // Emissions with an unchanged key are dropped, so collector 1 only sees changes.
            StateFlowSource(flow, 25)
                .distinctUntilChangedBy(ModuleDefinition(3))
                .collect(EventCollector(1, this@SyncController))
        }
        externalScope.launch {
            val tracker = (this@SyncController.value as AutoplayHolder).tracker as ProgressTracker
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
        // kind caches the last applied blend mode, and setBlend compares against it.
        kind = 3
    }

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
        // A null list becomes empty. Otherwise this is a read-only view, so later changes to the
        // list still show through.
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

    @Throws(M_2::class)
    fun buildAuthHeader(credentials: A_2, uri: Uri, method: Int): String {
        when (kind) {
            1 -> {
                // Basic authentication
                val p = "${credentials.a}:${credentials.b}"
                // Flag 0 is Base64.DEFAULT.
                val q = Base64.encodeToString(p.toByteArray(z_2.q), 0)
                return n_2.j("Basic ", q)
            }
            2 -> {
                // Digest authentication
                val nonce = value as String
                val realm = target as String
                val response: String
                try {
                    val md5 = MessageDigest.getInstance("MD5")
                    val methodName = B_2.g(method)
                    val credentialsText = "${credentials.a}:$realm:${credentials.b}"
                    val charset = z_2.q
                    // HA1 = MD5(user:realm:password), HA2 = MD5(method:uri), response =
                    // MD5(HA1:nonce:HA2). No qop or cnonce is included.
                    val ha1 = y_2.d0(md5.digest(credentialsText.toByteArray(charset)))
                    val ha2 = y_2.d0(md5.digest("$methodName:$uri".toByteArray(charset)))
                    response = y_2.d0(md5.digest("$ha1:$nonce:$ha2".toByteArray(charset)))
                } catch (e: NoSuchAlgorithmException) {
                    // A missing MD5 provider surfaces as M_2, the same type as unsupported
                    // schemes.
                    throw M_2(null, e, false, 4)
                }
                val x = holder as String
                // The opaque field is sent only when the challenge supplied one.
                return if (x.isEmpty()) {
                    String.format(Locale.US, "Digest username=\"%s\", realm=\"%s\", nonce=\"%s\", uri=\"%s\", response=\"%s\"", credentials.a, realm, nonce, uri, response)
                } else {
                    String.format(Locale.US, "Digest username=\"%s\", realm=\"%s\", nonce=\"%s\", uri=\"%s\", response=\"%s\", opaque=\"%s\"", credentials.a, realm, nonce, uri, response, x)
                }
            }
            else -> throw M_2(null, UnsupportedOperationException(), false, 4)
        }
    }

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

    /**
     * Codes are MITER 0, ROUND 1, BEVEL 2, matching what setStrokeJoin2 accepts.
     */
    fun getStrokeJoinCode(): Int = when ((target as Paint).strokeJoin) {
        Paint.Join.MITER -> 0
        Paint.Join.BEVEL -> 2
        Paint.Join.ROUND -> 1
        else -> 0
    }

    // Starts the shared playback thread on first use and counts its users
    fun acquireLooper(): Looper {
        // kind counts current users. All fields change only under this lock, so concurrent acquire
        // and release stay consistent.
        synchronized(target) {
            if (value == null) {
                // When no looper exists, there must be no users and no thread yet.
                d_2.g(kind == 0 && holder == null)
                // -16 is Android's audio thread priority.
                val thread = HandlerThread("ExoPlayer:Playback", -16)
                holder = thread
                thread.start()
                // This must follow start(), because looper is only available once the thread runs.
                value = thread.looper
            }
            kind++
            return value as Looper
        }
    }

    // Quits the playback thread once its last user has released it
    fun releaseLooper() {
        synchronized(target) {
            d_2.g(kind > 0)
            kind--
            if (kind == 0) {
                val thread = holder as HandlerThread?
                if (thread != null) {
                    thread.quit()
                    holder = null
                    value = null
                }
            }
        }
    }

    fun setAlpha2(value: Float) {
        // Scales 0..1 to 0..255. For example, 0.5 × 255 = 127.5, which rint rounds to 128.
        val alpha = Math.rint((value * 255.0f).toDouble()).toFloat().toInt()
        (target as Paint).setAlpha(alpha)
    }

    fun setBlend(mode: Int) {
        // Setting the mode already cached does nothing.
        if (E_2.n(kind, mode)) return
        kind = mode
        val paint = target as Paint
        // BlendMode needs API 29, so older devices use a PorterDuff xfermode.
        if (Build.VERSION.SDK_INT >= 29) {
            paint.setBlendMode(E_2.B(mode))
        } else {
            paint.setXfermode(PorterDuffXfermode(E_2.J(mode)))
        }
    }

    fun setColor2(color: Long) {
        (target as Paint).setColor(E_2.F(color))
    }

    fun setColorFilter2(filter: j_2?) {
        // The filter wrapper is kept alongside the Paint's own filter.
        holder = filter
        (target as Paint).setColorFilter(filter?.a)
    }

    fun setFilterBitmap2(value: Int) {
        (target as Paint).setFilterBitmap(!E_2.p(value, 0))
    }

    fun setShader2(shader: Shader?) {
        value = shader
        (target as Paint).setShader(shader)
    }

    fun setStrokeCap2(cap: Int) {
        // Unknown codes fall back to BUTT.
        val strokeCap = when {
            E_2.q(cap, 2) -> Paint.Cap.SQUARE
            E_2.q(cap, 1) -> Paint.Cap.ROUND
            E_2.q(cap, 0) -> Paint.Cap.BUTT
            else -> Paint.Cap.BUTT
        }
        (target as Paint).setStrokeCap(strokeCap)
    }

    fun setStrokeJoin2(join: Int) {
        // Unknown codes fall back to MITER.
        val strokeJoin = when {
            E_2.r(join, 0) -> Paint.Join.MITER
            E_2.r(join, 2) -> Paint.Join.BEVEL
            E_2.r(join, 1) -> Paint.Join.ROUND
            else -> Paint.Join.MITER
        }
        (target as Paint).setStrokeJoin(strokeJoin)
    }

    fun setStrokeWidth2(value: Float) {
        (target as Paint).setStrokeWidth(value)
    }

    fun setStyle2(value: Int) {
        (target as Paint).setStyle(if (value == 1) Paint.Style.STROKE else Paint.Style.FILL)
    }
}
