package com.soltebex.sdk.perf.thumbnail

import android.content.Context
import android.os.Handler
import com.soltebex.sdk.perf.listener.MNGAdListener
import com.soltebex.sdk.perf.request.MNGRequestAdResponse
import com.soltebex.sdk.perf.util.ImpressionWebView

/** The minified name under which the SDK's kind classes reach the thumbnail. */
@Suppress("ClassName")
typealias c_2 = PerfThumbnailAd

/** PerfThumbnailAd: v its context, w its handler, A the impressions' web view. */
val PerfThumbnailAd.v: Context
    get() = context

val PerfThumbnailAd.w: Handler
    get() = handler

var PerfThumbnailAd.A: ImpressionWebView?
    get() = webView
    set(value) {
        webView = value
    }
