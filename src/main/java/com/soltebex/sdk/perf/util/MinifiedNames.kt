package com.soltebex.sdk.perf.util

/** Minified names under which some callers reach the SDK's own enums. */
@Suppress("ClassName")
typealias e_2 = CornerPosition

@Suppress("ClassName")
typealias f_2 = CreativeType2
