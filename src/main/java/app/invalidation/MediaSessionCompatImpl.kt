/*
 * Implements several unrelated behaviours in one class, chosen by which constructor built the
 * instance; each constructor sets type and stores that behaviour's objects in ob and ob1. Each
 * method casts ob and ob1 to what its own constructor stored, so calling it on an instance built
 * another way throws ClassCastException. The pairs are: type 0 with the media-session methods, 5
 * with toString, 7 with newExtractor, 9 with toBytes, 10 with applyMeasures, 12 with
 * updateWakeLock, the default HashSet with addRequest and notifyAllError, and the general
 * constructor with get. Some methods replace ob1 after construction.
 */
package app.invalidation

import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.ImageDecoder
import android.graphics.drawable.AnimatedImageDrawable
import android.media.session.PlaybackState
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.PowerManager
import android.os.RemoteException
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.view.WindowInsetsAnimation
import androidx.core.graphics.Insets
import androidx.media3.session.legacy.PlaybackStateCompat
import app.ads.model.AdResponse
import app.dispatch2.DispatchHandler
import app.dispatch2.DispatchMessage
import app.dispatch2.DispatchRequest
import app.runner.RunnerLog
import app.ui5.ComposeUiHelpers
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.resource.DefaultOnHeaderDecodedListener
import com.google.common.collect.ImmutableList
import di.ModuleDefinition
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.IOException
import java.lang.ref.WeakReference
import java.lang.reflect.Constructor
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.concurrent.atomic.AtomicBoolean

class MediaSessionCompatImpl : J6.b_2 {

    // Selects which behaviour this instance implements.
    @JvmField
    val type: Int
    /**
     * ob is the main object for the chosen behaviour. ob1 holds a second object, or null, and is
     * reassigned by addRequest, notifyAllError and updateWakeLock.
     */
    @JvmField
    val ob: Any?
    @JvmField
    var ob1: Any?

    constructor(codeType: Int, ob: Any?, ob1: Any?) {
        // Stores the caller's objects as they are, with no checks. get() needs ob and ob1 of the
        // types it casts to.
        this.type = codeType
        this.ob = ob
        this.ob1 = ob1
    }

    constructor(composition: ModuleDefinition) {
        type = 10
        ob = composition
        ob1 = null
    }

    /**
     * First applies the measurables to state, then runs any instance chained in ob1, so chained
     * items run before this one's. Next it passes a new n1.k_2 to the definition and invokes every
     * element of that object's list a with state, in list order.
     */
    fun applyMeasures(state: n1.q_2, measurables: List<*>) {
        ComposeUiHelpers.setLayoutMeasurables(state, measurables)
        (ob1 as MediaSessionCompatImpl?)?.applyMeasures(state, measurables)
        val recorder = n1.k_2()
        (ob as ModuleDefinition).invoke(recorder)

        (recorder.a as ArrayList<Kg.d_2>).forEach {
            it.invoke(state)
        }
    }

    /**
     * Takes a snapshot of the list, so later changes to the caller's list are not seen. The array
     * is kept by reference.
     */
    constructor(conversations: ImmutableList<out Any>, contextRef: IntArray?) {
        type = 11
        ob = ImmutableList.copyOf(conversations)
        ob1 = contextRef
    }

    /**
     * ob1 starts null and holds the wake lock once updateWakeLock creates it.
     */
    constructor(context: Context) {
        type = 12
        ob = context
        ob1 = null
    }

    constructor(extra: G3.x1_2, str: String?, mediaButtonReceiver: ComponentName?, mediaButtonIntent: PendingIntent?, extras: Bundle?) {
        type = 0
        ob1 = null
        // The tag must be non-empty. If no receiver is given, it looks for one in the package:
        // exactly one match is used, while zero or several leave it null and log the fact.
        if (TextUtils.isEmpty(str)) {
            throw IllegalArgumentException("tag must not be null or empty")
        }
        var mediaButtonReceiver1 = mediaButtonReceiver
        var mediaButtonIntent1 = mediaButtonIntent
        if (mediaButtonReceiver == null) {
            val mediaButtonQueryIntent = Intent(Intent.ACTION_MEDIA_BUTTON)
            mediaButtonQueryIntent.setPackage(extra.packageName)
            val resolveInfos = extra.packageManager.queryBroadcastReceivers(mediaButtonQueryIntent, 0)
            if (resolveInfos.size == 1) {
                val resolveInfo = resolveInfos[0]
                mediaButtonReceiver1 = ComponentName(
                    resolveInfo.activityInfo.packageName,
                    resolveInfo.activityInfo.name
                )
            } else {
                if (resolveInfos.size > 1) {
                    Log.w(
                        "MediaButtonReceiver",
                        "More than one BroadcastReceiver that handles " +
                            Intent.ACTION_MEDIA_BUTTON +
                            " was found, returning null."
                    )
                }
                mediaButtonReceiver1 = null
            }
            if (mediaButtonReceiver1 == null) {
                Log.i("MediaSessionCompat", "Couldn't find a unique registered media button receiver in the given context.")
            }
        }
        // A PendingIntent is built only when a receiver is known and none was passed in. It is
        // made mutable on API 31 and later.
        if (mediaButtonReceiver1 != null && mediaButtonIntent1 == null) {
            val mediaButtonIntent = Intent(Intent.ACTION_MEDIA_BUTTON)
            mediaButtonIntent.setComponent(mediaButtonReceiver1)
            mediaButtonIntent1 = PendingIntent.getBroadcast(
                extra,
                0,
                mediaButtonIntent,
                if (Build.VERSION.SDK_INT >= 31) PendingIntent.FLAG_MUTABLE else 0
            )
        }
        // The session implementation depends on the SDK level. Every one of them is later cast to
        // MediaSessionStub.
        ob = if (Build.VERSION.SDK_INT >= 29) {
            ReaderViewModel(extra, str, extras)
        } else if (Build.VERSION.SDK_INT >= 28) {
            CombinedFlow(extra, str, extras)
        } else {
            MediaSessionStub(extra, str, extras)
        }
        // The callback is attached before the media button receiver is set. Its handler uses the
        // current thread's looper, or the main looper on a thread that has none.
        setMediaCallback(
            DefaultMediaCallback(),
            Handler(Looper.myLooper() ?: Looper.getMainLooper())
        )
        (ob as MediaSessionStub).session.setMediaButtonReceiver(mediaButtonIntent1)
        ob1 = AdResponse(extra, (ob as MediaSessionStub).token)
    }

    /**
     * Type 6 gets two maps and type 9 gets a buffer with a data stream for toBytes. Every other
     * type gets an empty HashSet for addRequest and notifyAllError, with ob1 left null.
     */
    constructor(type: Int) {
        this.type = type
        this.ob1 = null
        when (type) {
            6 -> {
                ob = LinkedHashMap<Any?, Any?>()
                ob1 = LinkedHashMap<Any?, Any?>()
            }
            9 -> {
                val byteArrayOutputStream = ByteArrayOutputStream(512)
                ob = byteArrayOutputStream
                ob1 = DataOutputStream(byteArrayOutputStream)
            }
            else -> {
                ob = HashSet<Any>()
            }
        }
    }

    constructor(bounds: WindowInsetsAnimation.Bounds) {
        type = 5
        ob = Insets.toCompatInsets(bounds.lowerBound)
        ob1 = Insets.toCompatInsets(bounds.upperBound)
    }

    /**
     * The AtomicBoolean serves both as the lock and as a record that the class lookup failed with
     * ClassNotFoundException.
     */
    constructor(ppiUpdateListener: T.p_2) {
        type = 7
        ob = ppiUpdateListener
        ob1 = AtomicBoolean(false)
    }

    /**
     * Once the lookup has thrown ClassNotFoundException, the flag stays set and every later call
     * returns null without trying again. Other lookup errors are rethrown and leave the flag
     * unset, so a later call tries again. The constructor is invoked outside the lock.
     */
    fun newExtractor(vararg extractorsParams: Any?): W2.p_2? {
        var constructor: Constructor<*>? = null
        synchronized(ob1!!) {
            if ((ob1 as AtomicBoolean).get()) {
                return null
            } else {
                try {
                    constructor = (ob as T.p_2).b()
                } catch (exception: ClassNotFoundException) {
                    (ob1 as AtomicBoolean).set(true)
                    return null
                } catch (exception: Exception) {
                    throw RuntimeException("Error instantiating extension", exception)
                }
            }
        }
        val extractorConstructor = constructor ?: return null
        return try {
            extractorConstructor.newInstance(*extractorsParams) as W2.p_2
        } catch (exception: Exception) {
            throw IllegalStateException("Unexpected error creating extractor", exception)
        }
    }

    /**
     * rootId is required, while extras may be null.
     */
    constructor(extras: Bundle?, rootId: String?) {
        type = 3
        if (rootId == null) {
            throw IllegalArgumentException("The root id in BrowserRoot cannot be null. Use null for BrowserRoot instead")
        }
        ob = rootId
        ob1 = extras
    }

    /**
     * Resets the shared buffer, so each call returns only this record: a, a zero byte, b, a zero
     * byte, c and d as 8-byte longs, then e. writeBytes keeps only the low byte of each char, so a
     * = "ab" and b = "c" give 21 bytes plus e's length.
     */
    fun toBytes(parcelable: h3.a_2): ByteArray {
        (ob as ByteArrayOutputStream).reset()
        val dataOutputStream = ob1 as DataOutputStream
        try {
            (dataOutputStream).writeBytes(parcelable.a)
            (dataOutputStream).writeByte(0)
            dataOutputStream.writeBytes(parcelable.b)
            dataOutputStream.writeByte(0)
            dataOutputStream.writeLong(parcelable.c)
            dataOutputStream.writeLong(parcelable.d)
            dataOutputStream.write(parcelable.e)
            dataOutputStream.flush()
        } catch (e: IOException) {
            throw java.lang.RuntimeException(e)
        }
        return (ob as ByteArrayOutputStream).toByteArray()
    }

    /**
     * Takes a copy of the set and clears it before finishing any request, so finish calls that add
     * requests do not change the collection being looped over. ob1 is cleared first, which lets
     * the next addRequest start a new active request.
     */
    fun notifyAllError(exception: Exception, interrupted: Boolean) {
        ob1 = null
        val requests = ImmutableList.copyOf((ob as HashSet<DispatchRequest>))
        (ob as HashSet<DispatchRequest>).clear()
        for (request in requests) {
            request.finish(if (interrupted) 1 else 3, exception)
        }
    }

    /**
     * Every request joins the set. Only when no request is active does this one become ob1 and get
     * its state and a message with what = 1, a fresh id and the current elapsed time. While ob1
     * holds a request, later ones are only stored in the set.
     */
    fun addRequest(request: DispatchRequest) {
        (ob as HashSet<DispatchRequest>).add(request)
        if (ob1 != null) {
            return
        }
        this.ob1 = request
        val requestState = request.controller.createState()
        request.state = requestState
        val obtainMessage = request.handler.obtainMessage(1, DispatchMessage(M2.w_2.c.getAndIncrement(), true, SystemClock.elapsedRealtime(), requestState))
        obtainMessage.sendToTarget()
    }

    /**
     * Each call builds a new I6.f_2 from ob's field a, cast to Context, and from the value that
     * ob1's get returns.
     */
    override fun get(): Any {

        return I6.f_2(
            ((ob as J6.c_2).a as Context),
            (ob1 as I6.e_2).get() as I6.d_2,
        )
    }

    override fun toString(): String {
        return when (type) {
            5 -> "Bounds{lower=${(ob as Insets)} upper=${(ob1 as Insets)}}"
            else -> super.toString()
        }
    }

    companion object {

        /**
         * Makes the Bundle resolve classes through this class's loader. A null bundle is ignored.
         */
        @JvmStatic
        fun setBundleClassLoader(bundle: Bundle?) {
            if (bundle != null) {
                bundle.classLoader = MediaSessionCompatImpl::class.java.classLoader!!
            }
        }

        /**
         * Decodes at the requested size and options through Glide's header listener. Any result
         * that is not an AnimatedImageDrawable is rejected with IOException.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun decodeAnimatedImage(
            source: ImageDecoder.Source,
            width: Int,
            height: Int,
            options: Options,
        ): X5.C_2 {
            val wrappedOnHeaderDecoded =
                DefaultOnHeaderDecodedListener(
                    width,
                    height,
                    options,
                )
            val drawable = ImageDecoder.decodeDrawable(source, wrappedOnHeaderDecoded)
            if (drawable is AnimatedImageDrawable) {
                return X5.C_2(drawable, 2)
            } else {
                throw IOException("Received unexpected drawable type for animated image, failing: $drawable")
            }
        }
    }

    /**
     * Takes stub.lock and then callback.lock. Code that holds both locks should take them in this
     * order. The callback keeps only a weak reference to the stub, and the messages pending on its
     * previous handler are dropped.
     */
    fun setMediaCallback(callback: MediaCallback, handler: Handler) {
        val stub = ob as MediaSessionStub
        synchronized(stub.lock) {
            stub.callback = callback
            stub.session.setCallback(callback.callback, handler)
            synchronized(callback.lock) {
                callback.ref = WeakReference(stub)
                val oldHandler = callback.handler
                oldHandler?.removeCallbacksAndMessages(null)
                callback.handler = DispatchHandler(callback, handler.looper, 5)
            }
        }
    }

    /**
     * Notifies remote callbacks under the lock, from the last to the first. A RemoteException or
     * SecurityException from one callback is logged and the loop goes on. finishBroadcast must
     * follow beginBroadcast even then.
     */
    fun setPlaybackState(state: PlaybackStateCompat) {
        val stub = ob as MediaSessionStub
        stub.playbackState = state

        synchronized(stub.lock) {
            for (i in stub.callbacks.beginBroadcast() - 1 downTo 0) {
                val cb = stub.callbacks.getBroadcastItem(i) as ControllerCallback
                try {
                    cb.onPlaybackStateChanged(state)
                } catch (e: RemoteException) {
                    Log.e("MediaSessionCompat", "Dead object in setPlaybackState.", e)
                } catch (e: SecurityException) {
                    Log.e("MediaSessionCompat", "Dead object in setPlaybackState.", e)
                }
            }
            stub.callbacks.finishBroadcast()
        }
        // 实现兼容的播放状态设置逻辑
        stub.session.run {
            // The framework PlaybackState is built once and cached in state.v, so passing the same
            // state again reuses it.
            if (state.v == null) {
                val builder = PlaybackState.Builder()
                val codeType = state.d
                val errorMsg = state.r
                builder.setState(state.a, state.b, codeType, errorMsg)
                builder.setBufferedPosition(state.c)
                builder.setActions(state.e)
                builder.setErrorMessage(state.q)
                for (parcelable in state.s as List<PlaybackStateCompat.CustomAction>) {
                    val customAction = parcelable.e
                    var finalCustomAction: PlaybackState.CustomAction? = null
                    // A custom action that already carries a framework action reuses it. Otherwise
                    // one is built from its fields c, a, b and d.
                    finalCustomAction = if (customAction != null) {
                        customAction
                    } else {
                        // 构建 customAction
                        val action = parcelable.c
                        val iconResId = parcelable.a
                        val displayName = parcelable.b
                        val customActionBuilder = PlaybackState.CustomAction.Builder(iconResId, displayName, action)
                        customActionBuilder.setExtras(parcelable.d)
                        customActionBuilder.build()
                    }
                    if (finalCustomAction != null) builder.addCustomAction(finalCustomAction)
                }
                builder.setActiveQueueItemId(state.t)
                builder.setExtras(state.u)
                state.v = builder.build()
            }
            setPlaybackState(state.v)
        }
    }

    /**
     * The wake lock is created only on the first call with isPlaying true. Before that, calls
     * return at the null check. Because the lock is not reference-counted, one release undoes any
     * number of acquires. Only (true, true) acquires it: for example, (true, false) releases it.
     */
    fun updateWakeLock(isPlaying: Boolean, rendererOrWakeModeChanged: Boolean) {
        if (isPlaying && ob1 == null) {
            val powerManager = ((ob as Context).getSystemService(Context.POWER_SERVICE) as PowerManager?)
                ?: run {
                    RunnerLog.w("WakeLockManager", "PowerManager is null, therefore not creating the WakeLock.")
                    return
                }
            ob1 = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "ExoPlayer:WakeLockManager")
            (ob1 as PowerManager.WakeLock?)!!.setReferenceCounted(false)
        }
        val wakeLock = ob1 as PowerManager.WakeLock? ?: return
        if (isPlaying && rendererOrWakeModeChanged) {
            wakeLock.acquire()
        } else {
            wakeLock.release()
        }
    }
}
