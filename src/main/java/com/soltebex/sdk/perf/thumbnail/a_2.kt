package com.soltebex.sdk.perf.thumbnail

import android.widget.FrameLayout
import app.handler.ActionHandler
import ads.adapter.AdCallbackAdapter

/**
 * Posted when a thumbnail's request has answered (the minified name its callers know): kind 0 puts
 * the response's content (a new d_2) in place of the previous one. On a refresh ([refresh]) the new
 * content tells no load.
 */
@Suppress("ClassName")
class a_2(private val kind: Int, private val ad: PerfThumbnailAd, private val refresh: Boolean) : Runnable {
    override fun run() {
        val response = ad.adResponse ?: return
        ad.container?.release()
        val container = d_2(ad.context, response, AdCallbackAdapter(ad, 20))
        container.e = refresh
        container.d = ActionHandler(ad, 25)
        container.layoutParams = FrameLayout.LayoutParams(-1, -1)
        ad.container = container
        ad.addView(container)
    }
}
