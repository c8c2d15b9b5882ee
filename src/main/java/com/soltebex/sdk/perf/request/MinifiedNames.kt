package com.soltebex.sdk.perf.request

/** The minified name under which the SDK's kind classes reach a request's failure. */
@Suppress("ClassName")
typealias f_2 = RequestException
