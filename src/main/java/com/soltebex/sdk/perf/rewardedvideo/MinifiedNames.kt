package com.soltebex.sdk.perf.rewardedvideo

import android.os.Handler
import com.soltebex.sdk.perf.request.MNGRequestAdResponse

/** The minified names under which the SDK's kind classes reach the rewarded video. */
@Suppress("ClassName")
typealias a_2 = PerfRewardedShowTask

@Suppress("ClassName")
typealias c_2 = PerfRewardedVideoAd

/** PerfRewardedVideoAd: p the response, d its handler. */
var PerfRewardedVideoAd.p: MNGRequestAdResponse?
    get() = response
    set(value) {
        response = value
    }

val PerfRewardedVideoAd.d: Handler
    get() = handler!!
