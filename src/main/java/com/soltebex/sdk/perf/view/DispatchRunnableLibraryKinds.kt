/*
 * Runs one of eighteen branches picked by kind whenever it is posted or called as a Runnable, each
 * acting on the single target passed at construction. Each branch casts target to the type it
 * needs, so a target of another type throws ClassCastException when run, and any kind outside 1 to
 * 17 falls to the last branch. Most branches are one or two calls. Kind 5 compares a previous and
 * a current map snapshot group by group, kind 9 builds a traffic record from a finished stream,
 * and kind 16 recreates an activity, using reflection below API 28. Nothing is kept between runs
 * beyond what each branch writes into its target.
 */
package com.soltebex.sdk.perf.view

import L0.Y0_2
import L0.Z0_2
import P3.r_2
import S0.p_2
import S0.s_2
import android.app.Activity
import android.os.Build
import android.os.SystemClock
import android.telephony.TelephonyManager
import android.text.TextUtils
import androidx.work.CoroutineWorker
import com.google.android.material.sidesheet.SideSheetBehavior
import com.fenmelio.appconsentv3.ui.AppConsentActivity
import java.lang.reflect.Method
import java.time.Duration
import java.util.Collections
import java.util.Locale
import org.chromium.base.TraceEvent
import org.chromium.base.task.TaskRunnerImpl
import org.chromium.net.CronetException
import org.chromium.net.impl.CronetBidirectionalStream
import org.chromium.net.impl.CronetUrlRequest
import org.chromium.net.impl.CronetUrlRequestContext
import org.chromium.net.impl.ImplVersion
import app.runner.q_2
import app.runner.y_2
import cronet.task.K_2
import cronet.task.L_2
import cronet.task.N_2
import cronet.task.S_2
import cronet.task.U_2
import cronet.task.W_2
import cronet.task.Y_2
import v2.w_2
import com.soltebex.sdk.perf.mraid.MraidUtils

// High bit of every control byte; a group whose empty-or-deleted mask equals it holds no entries.
private const val HIGH_BITS = -0x7f7f7f7f7f7f7f80L

/**
 * The kinds of com.soltebex.sdk.perf.view.DispatchRunnable that copy library code (OkHttp's and
 * Cronet's task runners, CoroutineWorker, Material's SideSheetBehavior, androidx.core's
 * ActivityRecreator, media3's network type observer, Compose's scatter-map snapshots), with the
 * consent SDK's kind 1, which waits on AppConsentActivity.f (a minified static of the consent
 * activity, nowhere in the tree); moved out and left out of the build (build/excluded.txt).
 */
class DispatchRunnableLibraryKinds(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : Runnable {
    override fun run() {
        // kind is fixed at construction, so every run of one instance takes the same branch.
        when (kind) {
            1 -> AppConsentActivity.f(target as AppConsentActivity)

            // Kinds 2 and 3 make the same call on the same target type.
            2 -> (target as k1.h_2).invoke()

            3 -> (target as k1.h_2).invoke()

            4 -> (target as r_2).invoke()

            5 -> {
                val manager = target as n0.c_2
                // Kind 5 does nothing unless manager.f() is true. It then makes three passes: ids
                // gone from the current map, ids whose text is new or changed, and a copy of the
                // current map into previous.
                if (manager.f()) {
                    val view = manager.a
                    view.u(true)
                    val previous = manager.v

                    // Walks the occupied slots of the previous snapshot map, one group of 8 at a time
                    val previousKeys = previous.b
                    val previousMetadata = previous.a
                    // metadata holds one control byte per slot, eight to a Long, and the walk
                    // stops at index size - 2. A 4-Long array scans groups 0 to 2, and a 1-Long
                    // array scans none.
                    val previousLast = previousMetadata.size - 2
                    if (previousLast >= 0) {
                        var group = 0
                        while (true) {
                            var slots = previousMetadata[group]
                            // Per byte, shl 7 moves the inverted bit 0 up to bit 7, so the mask
                            // flags bytes with bit 7 set and bit 0 clear. Eight 0x80 bytes give
                            // exactly HIGH_BITS and the group is skipped, while any byte with bit
                            // 7 clear keeps it.
                            if (((slots.inv() shl 7) and slots and HIGH_BITS) != HIGH_BITS) {
                                // Before the last group, group - previousLast is negative, its
                                // inverse is non-negative, and ushr 31 gives 0, so count is 8. At
                                // the last group the difference is 0, its inverse is -1, ushr 31
                                // gives 1, and count is 7. With previousLast = 2, groups 0 and 1
                                // scan 8 slots and group 2 scans 7.
                                val count = 8 - ((group - previousLast).inv() ushr 31)
                                for (slot in 0 until count) {
                                    // A control byte below 128 has its high bit clear, which marks
                                    // an occupied slot.
                                    if ((slots and 0xffL) < 128L) {
                                        // The key index is group * 8 + slot, so group 2, slot 3
                                        // reads key 19.
                                        val id = previousKeys[(group shl 3) + slot]
                                        // An id from the previous map for which manager.d().a(id)
                                        // is false gets a VIEW_DISAPPEAR record appended to
                                        // manager.d, and a Unit is offered on manager.r.
                                        if (!manager.d().a(id)) {
                                            manager.d.add(n0.d_2(id, manager.u, n0.e_2.VIEW_DISAPPEAR, null))
                                            manager.r.trySend(Unit)
                                        }
                                    }
                                    // Shifting right by 8 brings the next slot's control byte into
                                    // the low byte.
                                    slots = slots shr 8
                                }
                                // A count below 8 means the last group has just been scanned, so
                                // the walk ends here.
                                if (count != 8) break
                            }
                            // This check ends the walk when the last group was skipped as empty, a
                            // case the break above never reaches.
                            if (group == previousLast) break
                            group++
                        }
                    }

                    // This runs between the disappear pass and the text pass, and manager.d() is
                    // read again below, so the text pass sees the map as it stands after this
                    // call.
                    manager.h(view.getSemanticsOwner().a(), manager.w_3)

                    val current = manager.d()
                    val currentKeys = current.b
                    val currentMetadata = current.a
                    val currentLast = currentMetadata.size - 2
                    if (currentLast >= 0) {
                        var group = 0
                        while (true) {
                            var slots = currentMetadata[group]
                            if (((slots.inv() shl 7) and slots and HIGH_BITS) != HIGH_BITS) {
                                val count = 8 - ((group - currentLast).inv() ushr 31)
                                for (slot in 0 until count) {
                                    if ((slots and 0xffL) < 128L) {
                                        val id = currentKeys[(group shl 3) + slot]
                                        // previous.b(id) being null means the id had no earlier
                                        // copy. An occupied id with no value in current makes run
                                        // throw the exception built by MraidUtils.newException.
                                        val oldCopy = previous.b(id) as Y0_2?
                                        val newEntry = current.b(id) as Z0_2?
                                        val node = newEntry?.a
                                            ?: throw MraidUtils.newException("no value for specified key")
                                        val config = node.d
                                        val nodeId = node.g
                                        val properties = config.a
                                        // Without an earlier copy the text is reported
                                        // unconditionally. With one, it is reported only when it
                                        // differs.
                                        if (oldCopy == null) {
                                            val propertyKeys = properties.b
                                            val propertyMetadata = properties.a
                                            val propertyLast = propertyMetadata.size - 2
                                            if (propertyLast >= 0) {
                                                var propertyGroup = 0
                                                while (true) {
                                                    var propertySlots = propertyMetadata[propertyGroup]
                                                    if (((propertySlots.inv() shl 7) and propertySlots and HIGH_BITS)
                                                        != HIGH_BITS
                                                    ) {
                                                        val propertyCount =
                                                            8 - ((propertyGroup - propertyLast).inv() ushr 31)
                                                        for (propertySlot in 0 until propertyCount) {
                                                            if ((propertySlots and 0xffL) < 128L) {
                                                                val key =
                                                                    propertyKeys[(propertyGroup shl 3) + propertySlot] as s_2?
                                                                val textKey = p_2.z
                                                                // Only a property key equal to p_2.z reports text;
                                                                // every other key is passed over.
                                                                if (key == textKey) {
                                                                    // Only the list's first element is sent. A missing
                                                                    // or empty list makes the value null, and toString()
                                                                    // then yields the string "null".
                                                                    val list = properties.g(textKey) as List<*>?
                                                                    manager.i(
                                                                        nodeId,
                                                                        (list?.firstOrNull() as V0.g_2?).toString(),
                                                                    )
                                                                }
                                                            }
                                                            propertySlots = propertySlots shr 8
                                                        }
                                                        if (propertyCount != 8) break
                                                    }
                                                    if (propertyGroup == propertyLast) break
                                                    propertyGroup++
                                                }
                                            }
                                        } else {
                                            val propertyKeys = properties.b
                                            val propertyMetadata = properties.a
                                            val propertyLast = propertyMetadata.size - 2
                                            if (propertyLast >= 0) {
                                                var propertyGroup = 0
                                                while (true) {
                                                    var propertySlots = propertyMetadata[propertyGroup]
                                                    if (((propertySlots.inv() shl 7) and propertySlots and HIGH_BITS)
                                                        != HIGH_BITS
                                                    ) {
                                                        val propertyCount =
                                                            8 - ((propertyGroup - propertyLast).inv() ushr 31)
                                                        for (propertySlot in 0 until propertyCount) {
                                                            if ((propertySlots and 0xffL) < 128L) {
                                                                val key =
                                                                    propertyKeys[(propertyGroup shl 3) + propertySlot] as s_2?
                                                                val textKey = p_2.z
                                                                if (key == textKey) {
                                                                    // The old value is read by the same key from the
                                                                    // earlier copy's own property map.
                                                                    val oldList = oldCopy.a.a.g(textKey) as List<*>?
                                                                    val oldText = if (oldList != null) {
                                                                        oldList.firstOrNull() as V0.g_2?
                                                                    } else {
                                                                        null
                                                                    }
                                                                    val newList = properties.g(textKey) as List<*>?
                                                                    val newText = if (newList != null) {
                                                                        newList.firstOrNull() as V0.g_2?
                                                                    } else {
                                                                        null
                                                                    }
                                                                    // != compares with equals, so an equal value held in
                                                                    // a new instance causes no call. A value that went
                                                                    // from present to null sends "null".
                                                                    if (oldText != newText) {
                                                                        manager.i(nodeId, newText.toString())
                                                                    }
                                                                }
                                                            }
                                                            propertySlots = propertySlots shr 8
                                                        }
                                                        if (propertyCount != 8) break
                                                    }
                                                    if (propertyGroup == propertyLast) break
                                                    propertyGroup++
                                                }
                                            }
                                        }
                                    }
                                    slots = slots shr 8
                                }
                                if (count != 8) break
                            }
                            if (group == currentLast) break
                            group++
                        }
                    }

                    // previous is emptied with c() and refilled from the latest map, so the next
                    // run compares against this run's end state.
                    previous.c()
                    val latest = manager.d()
                    val latestKeys = latest.b
                    // Values sit in a parallel array at the same index as their keys.
                    val latestValues = latest.c
                    val latestMetadata = latest.a
                    val latestLast = latestMetadata.size - 2
                    if (latestLast >= 0) {
                        var group = 0
                        while (true) {
                            var slots = latestMetadata[group]
                            if (((slots.inv() shl 7) and slots and HIGH_BITS) != HIGH_BITS) {
                                val count = 8 - ((group - latestLast).inv() ushr 31)
                                for (slot in 0 until count) {
                                    if ((slots and 0xffL) < 128L) {
                                        val index = (group shl 3) + slot
                                        val id = latestKeys[index]
                                        val entry = latestValues[index] as Z0_2
                                        // Each copy pairs the entry's a with manager.d(), which is
                                        // read again for every entry.
                                        previous.h(id, Y0_2(entry.a, manager.d()))
                                    }
                                    slots = slots shr 8
                                }
                                if (count != 8) break
                            }
                            if (group == latestLast) break
                            group++
                        }
                    }

                    // w_3 is replaced only after h above has used the old value, so the next run's
                    // h call receives this run's snapshot.
                    manager.w_3 = Y0_2(view.getSemanticsOwner().a(), manager.d())
                    // x is cleared only on the path where f() was true.
                    manager.x = false
                }
            }

            6 -> {
                val worker = target as CoroutineWorker
                // Kind 6 cancels worker.e only when worker.p.a is a z4.a_2; any other value leaves
                // the worker untouched.
                if (worker.p.a is z4.a_2) {
                    worker.e.cancel()
                }
            }

            7 -> {
                // When a.get() yields null, the run ends with nothing changed.
                val h = (target as q_2).a.get() as S2.f_2? ?: return
                val networkType = h.c.b()
                val state = h.a
                // All reads and writes of state happen under its monitor, so another holder of the
                // same lock never sees the resets half done.
                synchronized(state) {
                    val old = state.n
                    // The update goes on only when state.n is 0 or state.e is set, and not when
                    // the type is unchanged while o is already filled. Example: n = 0, new type 2
                    // and o null goes on; n = 2 with e false stops.
                    if (!((old != 0 && !state.e) || (old == networkType && state.o != null))) {
                        state.n = networkType
                        // Types 1, 0 and 8 store n but skip the rest of the update.
                        if (networkType != 1 && networkType != 0 && networkType != 8) {
                            // o is filled once and then kept through later changes.
                            if (state.o == null) {
                                val context = state.a
                                // Reading the field makes sure its class is initialised
                                y_2.a
                                val tm = context?.getSystemService("phone") as TelephonyManager?
                                val iso = tm?.getNetworkCountryIso()
                                // An absent or empty network country ISO falls back to the default
                                // locale's country, and either value goes through M7.a_2.E.
                                val code =
                                    if (iso != null && !TextUtils.isEmpty(iso)) {
                                        M7.a_2.E(iso)
                                    } else {
                                        M7.a_2.E(Locale.getDefault().getCountry())
                                    }
                                state.o = code
                            }
                            state.l = state.a(networkType)
                            val now = SystemClock.elapsedRealtime()
                            // elapsed is the time since the last update in ms when g > 0, and 0
                            // otherwise. For example, h = 1000 and now = 4500 give 3500.
                            val elapsed = if (state.g > 0) {
                                (now - state.h).toInt()
                            } else {
                                0
                            }
                            // c receives i before i, k and j are zeroed below, so this call must
                            // come first.
                            state.c(state.i, elapsed, state.l)
                            state.h = now
                            state.i = 0L
                            state.k = 0L
                            state.j = 0L
                            val w = state.f
                            w.a.clear()
                            w.c = -1
                            w.d = 0
                            w.e = 0
                        }
                    }
                }
            }

            8 -> {
                val runner = target as TaskRunnerImpl
                // use closes the trace scope from TraceEvent.c even on the early return when r is
                // null.
                TraceEvent.c(runner.b).use {
                    // Only the poll runs under runner.p, so the polled task runs without holding
                    // that lock.
                    val work = synchronized(runner.p) {
                        val queue = runner.r ?: return
                        queue.poll() as Runnable
                    }
                    work.run()
                }
            }

            9 -> {
                val stream = target as CronetBidirectionalStream
                val ctx: CronetUrlRequestContext = stream.a
                val loggerId = ctx.v
                val streamCode = stream.g()
                val contentType = stream.B
                val contentEncoding = stream.C
                val response = stream.G
                val responseHeaders: Map<String, List<String>>
                val negotiatedProtocol: String
                val cached: Boolean
                val statusCode: Int
                // Without a response, the headers are empty, the protocol is empty, cached is
                // false and the code is 0.
                if (response != null) {
                    responseHeaders = response.h.getAsMap()
                    val latest = stream.G
                    negotiatedProtocol = latest.e
                    statusCode = latest.b
                    cached = latest.d
                } else {
                    responseHeaders = Collections.emptyMap()
                    negotiatedProtocol = ""
                    cached = false
                    statusCode = 0
                }

                val sentBytes: Long = stream.A_3.q
                var requestHeaderBytes = 0L
                var responseHeaderBytes = 0L
                val requestBodyBytes: Long
                // A cached response with nothing sent counts zero request body bytes and leaves
                // request header bytes at 0.
                if (cached && sentBytes == 0L) {
                    requestBodyBytes = 0L
                } else {
                    val requestHeaders = stream.g
                    if (requestHeaders != null) {
                        for (header in requestHeaders) {
                            if (header != null) {
                                // Request header bytes are the summed lengths of the header
                                // strings; null entries add nothing.
                                requestHeaderBytes += header.length.toLong()
                            }
                        }
                    }
                    // Request body bytes are what was sent minus the header bytes, floored at 0.
                    // 500 sent with 120 header characters gives 380, and with 600 gives 0.
                    requestBodyBytes = maxOf(0L, sentBytes - requestHeaderBytes)
                }

                val receivedBytes: Long = stream.A_3.r
                val responseBodyBytes: Long
                if (cached && receivedBytes == 0L) {
                    responseBodyBytes = 0L
                } else {
                    // Response header size comes from L_2.b on the header map, and the body is the
                    // received bytes minus that, floored at 0.
                    responseHeaderBytes = L_2.b(responseHeaders)
                    responseBodyBytes = maxOf(0L, receivedBytes - responseHeaderBytes)
                }

                // Request time is A_3.l minus A_3.a in ms, both taken through N_2.a, and zero when
                // either is null.
                val requestTime =
                    if (N_2.a(stream.A_3.a) != null && N_2.a(stream.A_3.l) != null) {
                        Duration.ofMillis(N_2.a(stream.A_3.l)!!.getTime() - N_2.a(stream.A_3.a)!!.getTime())
                    } else {
                        Duration.ofSeconds(0L)
                    }

                // Processing time measures A_3.m against the same start, with the same zero
                // fallback.
                val requestProcessingTime =
                    if (N_2.a(stream.A_3.a) != null && N_2.a(stream.A_3.m) != null) {
                        Duration.ofMillis(N_2.a(stream.A_3.m)!!.getTime() - N_2.a(stream.A_3.a)!!.getTime())
                    } else {
                        Duration.ofSeconds(0L)
                    }

                val httpResponseCode: Int
                val connectionStarted: Int
                val retryCount: Int
                val status: Int
                val error: CronetException? = stream.q
                // A W_2 gives its b as the response code with status 2. A Y_2 gives code c.b, a
                // and b with status 2. Any other error gives status 3, and no error gives status
                // 1.
                if (error is W_2) {
                    httpResponseCode = error.b
                    connectionStarted = 0
                    retryCount = 0
                    status = 2
                } else if (error !is Y_2) {
                    httpResponseCode = 0
                    connectionStarted = 0
                    retryCount = 0
                    status = if (error != null) 3 else 1
                } else {
                    httpResponseCode = error.c.b
                    connectionStarted = error.a
                    retryCount = error.b
                    status = 2
                }

                val record =
                    K_2(
                        requestHeaderBytes,
                        requestBodyBytes,
                        responseHeaderBytes,
                        responseBodyBytes,
                        statusCode,
                        requestTime,
                        requestProcessingTime,
                        negotiatedProtocol,
                        contentType,
                        contentEncoding,
                        L_2.d(streamCode),
                        stream.r,
                        stream.s,
                        stream.t,
                        true,
                        stream.u,
                        android.os.Process.myUid(),
                        httpResponseCode,
                        connectionStarted,
                        retryCount,
                        status,
                        stream.A_3.n,
                        ImplVersion.getCronetVersion(),
                        U_2.s,
                    )
                // The record goes to stream.o.h under the context's v, then the context's counter
                // d is lowered once for this stream.
                stream.o.h(loggerId, record)
                ctx.d.decrementAndGet()
            }

            10 -> {
                val request = target as CronetUrlRequest
                // Kind 10 only lowers request.g.d by one and records nothing.
                request.g.d.decrementAndGet()
            }

            11 -> {
                val dispatch = target as v2.b_2
                // j1 runs only when dispatch.c.a is true.
                if (dispatch.c.a) {
                    dispatch.a.a.j1(3, false)
                }
            }

            12 -> {
                val encoder = target as w_2
                // Reading the field makes sure its class is initialised
                y_2.a
                val audioSessionId: Int = o2.b_2.w(encoder.f).generateAudioSessionId()
                val dialog = encoder.F
                // The generated id is stored in dialog.f before the event carrying it is built.
                dialog.f = audioSessionId
                val event = q2.b_2(dialog, audioSessionId, 0)
                val handler = dialog.c as q2.w_2
                // The event is delivered only while the handler's looper thread is alive;
                // otherwise it is dropped, with dialog.f already updated.
                if (handler.a.getLooper().getThread().isAlive()) {
                    handler.c(event)
                }
            }

            13 -> {
                val dismiss = target as G3.l_2
                // b is cleared first. If the drag helper's h() is true, dismiss.a(dismiss.c) runs;
                // otherwise behavior.s(c) runs only when behavior.h equals 2, and in any other
                // case nothing more happens.
                dismiss.b = false
                val behavior = dismiss.e as SideSheetBehavior<*>
                val dragHelper = behavior.i
                if (dragHelper != null && dragHelper.h()) {
                    dismiss.a(dismiss.c)
                } else if (behavior.h == 2) {
                    behavior.s(dismiss.c)
                }
            }

            14 -> {
                val activity = target as w2.f_2
                activity.b0(activity.W(), 1028, v2.q_2(23))
                activity.f.d()
            }

            15 -> {
                val fragment = target as x2.w_2
                // Once h0 reaches 300000, Y0 is set and h0 goes back to 0. At 299999 both are left
                // untouched.
                if (fragment.h0 >= 300000L) {
                    (fragment.s.a as x2.y_2).Y0 = true
                    fragment.h0 = 0L
                }
            }

            16 -> {
                val activity = target as Activity
                // A finishing activity is left as it is and not recreated.
                if (activity.isFinishing()) {
                    return
                }
                val sdkInt = Build.VERSION.SDK_INT
                // From API 28, recreate() is called directly.
                if (sdkInt >= 28) {
                    // Reading the field makes sure its class is initialised
                    z1.g_2.a
                    activity.recreate()
                } else {
                    z1.g_2.a
                    // The workaround runs only if z1.g_2.e or d is non-null and, on API 26 and 27,
                    // performStopActivity was found. Otherwise control goes straight to recreate()
                    // at the end.
                    val needWorkaroundApi26 = sdkInt == 26 || sdkInt == 27
                    val activityThread_performStopActivity: Method? = z1.g_2.f
                    if ((!needWorkaroundApi26 || activityThread_performStopActivity != null) &&
                        (z1.g_2.e != null || z1.g_2.d != null)
                    ) {
                        try {
                            // A null token or activity thread from the reflective fields skips to
                            // the plain recreate() at the end.
                            val token = z1.g_2.c.get(activity)
                            val activityThread = if (token != null) z1.g_2.b.get(activity) else null
                            if (token != null && activityThread != null) {
                                val application = activity.getApplication()
                                val callbacks = z1.f_2(activity)
                                // The callbacks are registered before anything is posted, and S_2
                                // kind 7 carrying them and the token is posted to z1.g_2.g.
                                application.registerActivityLifecycleCallbacks(callbacks)
                                val appThread = z1.g_2.g
                                appThread.post(S_2(7, callbacks, token, false))
                                try {
                                    if (needWorkaroundApi26) {
                                        // The ten arguments must match the reflected method's
                                        // parameters. A mismatch throws, which posts kind 8 below
                                        // and then falls back to recreate().
                                        activityThread_performStopActivity!!.invoke(
                                            activityThread,
                                            token,
                                            null,
                                            null,
                                            0,
                                            false,
                                            null,
                                            null,
                                            false,
                                            false,
                                        )
                                    } else {
                                        activity.recreate()
                                    }
                                } catch (t: Throwable) {
                                    // On a throw, S_2 kind 8 with the application and callbacks is
                                    // still posted. The throwable then reaches the outer catch,
                                    // which ignores it, and recreate() at the end runs.
                                    appThread.post(S_2(8, application, callbacks, false))
                                    throw t
                                }
                                // On success, S_2 kind 8 is posted and return skips the fallback
                                // recreate().
                                appThread.post(S_2(8, application, callbacks, false))
                                return
                            }
                        } catch (_: Throwable) {
                        }
                    }
                    // Reached when the workaround's conditions fail, a reflective read gives null,
                    // or anything inside the workaround throws.
                    activity.recreate()
                }
            }

            17 -> (target as z7.d_2).t(true)

            else -> {
                // Every kind not matched above, including 0 and negative values, lands here and
                // needs a z7.i_2 target.
                val get = target as z7.i_2
                val showing = get.h.isPopupShowing()
                // The same popup state goes to t and is stored in m, so m matches the last value
                // passed.
                get.t(showing)
                get.m = showing
            }
        }
    }
}
