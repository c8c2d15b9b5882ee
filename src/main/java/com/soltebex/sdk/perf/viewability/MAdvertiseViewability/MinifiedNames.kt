package com.soltebex.sdk.perf.viewability.MAdvertiseViewability

/** The minified names under which the SDK's kind classes reach the viewability tracker. */
@Suppress("ClassName")
typealias d_2 = ViewabilityTracker

/** scheduleTimeout: reports viewability after [timeout] seconds. */
fun ViewabilityTracker.b(timeout: Int) = scheduleTimeout(timeout)

/** reportViewability. */
fun ViewabilityTracker.d() = reportViewability()
