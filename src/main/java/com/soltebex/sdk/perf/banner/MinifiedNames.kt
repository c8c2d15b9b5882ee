package com.soltebex.sdk.perf.banner

import android.content.Context
import android.os.Handler
import com.soltebex.sdk.perf.listener.MNGAdListener
import com.soltebex.sdk.perf.request.MNGRequestAdResponse
import com.soltebex.sdk.perf.util.ImpressionWebView

/** The minified names under which the SDK's kind classes reach the banner's classes. */
@Suppress("ClassName")
typealias b_2 = AdListenerNotifier

@Suppress("ClassName")
typealias d_2 = BannerAdView

@Suppress("ClassName")
typealias e_2 = BannerAdContainer

/** BannerAdView: w the response, B its context, C the callbacks' handler, D the impressions' web view. */
var BannerAdView.w: MNGRequestAdResponse
    get() = adResponse
    set(value) {
        adResponse = value
    }

val BannerAdView.B: Context
    get() = context

val BannerAdView.C: Handler
    get() = callbackHandler

var BannerAdView.D: ImpressionWebView
    get() = webView
    set(value) {
        webView = value
    }

/** scheduleRefresh. */
fun BannerAdView.c() = scheduleRefresh()

/** BannerAdContainer: d its listener, e whether its load was already told. */
val BannerAdContainer.d: MNGAdListener?
    get() = listener2

val BannerAdContainer.e: Boolean
    get() = loaded

/** notifyLoaded. */
fun BannerAdContainer.c() = notifyLoaded()
