package com.soltebex.sdk.perf.view

/** The minified name under which the SDK's kind classes reach the HTML ad view. */
@Suppress("ClassName")
typealias c_2 = InAppView
