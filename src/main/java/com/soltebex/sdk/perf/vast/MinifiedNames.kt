package com.soltebex.sdk.perf.vast

/** The minified name under which the SDK's kind classes reach the VAST player. */
@Suppress("ClassName")
typealias d_2 = VastAdView
