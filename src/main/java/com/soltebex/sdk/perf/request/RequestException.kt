package com.soltebex.sdk.perf.request

/** An ad or VAST request that brought back no usable answer. */
class RequestException(message: String?, cause: Throwable? = null) : Exception(message, cause)
