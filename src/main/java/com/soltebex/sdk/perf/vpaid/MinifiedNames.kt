package com.soltebex.sdk.perf.vpaid

/** The minified name under which the SDK's kind classes reach the VPAID ad view. */
@Suppress("ClassName")
typealias a_2 = VpaidAdView
