package com.soltebex.sdk.perf.video

/** The minified name under which the SDK's kind classes reach the video ad. */
@Suppress("ClassName")
typealias a_2 = VideoAd
