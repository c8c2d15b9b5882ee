package com.zalnelia.bluestack.ads.adpresenter

import android.app.Activity
import android.view.View
import com.soltebex.sdk.perf.request.MNGRequestAdResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel

/**
 * Prepares one full-screen ad for a host activity (i_2.c, while the ad loads) and gives it its view
 * (a). Its events queue in [events] until the host collects them (h_2, launched in [a] into [b]),
 * which then hears them through [d]. The minified names are those of the SDK's callers.
 */
abstract class AdPresenter {
    /** The presenter's scope; destroy cancels it. */
    @JvmField
    val a: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /** The host's collection of [events]. */
    @JvmField
    var b: Job? = null

    /** The host that hears the events. */
    @JvmField
    var d: AdPresenterListener? = null

    /** The response being presented. */
    @JvmField
    var r: MNGRequestAdResponse? = null

    @JvmField
    val events = Channel<AdPresenterEvent>(Channel.UNLIMITED)

    /** The ad's view for [activity], or null when it has none. */
    abstract fun a(activity: Activity): View?

    /** Queues [event] for the host. */
    fun d(event: AdPresenterEvent) {
        events.trySend(event)
    }

    open fun destroy() {
        d = null
        events.close()
        a.cancel()
    }
}
