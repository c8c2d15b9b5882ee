package com.soltebex.sdk.perf.infeed

import android.content.Context
import android.os.Handler
import com.soltebex.sdk.perf.request.MNGRequestAdResponse
import com.soltebex.sdk.perf.util.ImpressionWebView

/** The minified names under which the SDK's kind classes reach the in-feed ad's classes. */
@Suppress("ClassName")
typealias c_2 = InfeedAdView

@Suppress("ClassName")
typealias d_2 = InfeedClickLoadTask

@Suppress("ClassName")
typealias e_2 = InfeedErrorTask

@Suppress("ClassName")
typealias f_2 = InfeedAd

/** notifyLoaded. */
fun InfeedAdView.e() = notifyLoaded()

/** InfeedAd: p its handler. */
val InfeedAd.p: Handler
    get() = handler

