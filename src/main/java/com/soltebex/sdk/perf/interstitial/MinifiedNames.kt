package com.soltebex.sdk.perf.interstitial

import android.content.Context
import android.os.Handler
import ads.adapter.AdCallbackAdapter
import com.soltebex.sdk.perf.mraid.MraidContainerView
import com.soltebex.sdk.perf.request.MNGRequestAdResponse
import com.soltebex.sdk.perf.vast.VastAdView
import com.soltebex.sdk.perf.video.VideoAd
import com.soltebex.sdk.perf.view.InAppView
import com.soltebex.sdk.perf.viewability.ViewabilityObserver
import com.soltebex.sdk.perf.vpaid.VpaidAdView
import com.zalnelia.bluestack.util.JobHolder

/** The minified names under which the SDK's kind classes reach the interstitial's classes. */
@Suppress("ClassName")
typealias a_2 = AdEventRunnable

@Suppress("ClassName")
typealias c_2 = InterstitialAd2

@Suppress("ClassName")
typealias d_2 = InterstitialViewCallback

@Suppress("ClassName")
typealias e_2 = InterstitialAdView

/** InterstitialAd2: r its presenter's id, s its context, t its handler, v the response, x the expiry job. */
val InterstitialAd2.r: String?
    get() = adPresenterId

val InterstitialAd2.s: Context
    get() = context

val InterstitialAd2.t: Handler
    get() = handler

var InterstitialAd2.v: MNGRequestAdResponse
    get() = response
    set(value) {
        response = value
    }

var InterstitialAd2.x: JobHolder?
    get() = resource
    set(value) {
        resource = value
    }

/**
 * InterstitialAdView: a its listener (the activity), b the response, c-e and p-q its MRAID, HTML,
 * VAST, VPAID and video views, r the finish action, s the activity, t the viewability observer.
 */
val InterstitialAdView.a: MNGInterstitialAdActivity?
    get() = adListener

val InterstitialAdView.b: MNGRequestAdResponse?
    get() = adResponse

/** notifyError. */
fun InterstitialAdView.b(message: String?) = notifyError(message)

var InterstitialAdView.c: MraidContainerView?
    get() = mraidView
    set(value) {
        mraidView = value
    }

var InterstitialAdView.d: InAppView?
    get() = viewController
    set(value) {
        viewController = value
    }

var InterstitialAdView.e: VastAdView?
    get() = vastPlayer
    set(value) {
        vastPlayer = value
    }

var InterstitialAdView.p: VpaidAdView?
    get() = vpaidPlayer
    set(value) {
        vpaidPlayer = value
    }

var InterstitialAdView.q: VideoAd?
    get() = videoPlayer
    set(value) {
        videoPlayer = value
    }

val InterstitialAdView.r: AdCallbackAdapter
    get() = finishAction

val InterstitialAdView.s: MNGInterstitialAdActivity
    get() = activity

val InterstitialAdView.t: ViewabilityObserver
    get() = obstructionListener
