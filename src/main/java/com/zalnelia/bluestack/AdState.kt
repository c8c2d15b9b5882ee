package com.zalnelia.bluestack

/** Where a full-screen ad is in its life. */
enum class AdState {
    NONE,
    LOADING,
    LOADED,
    DISPLAYING,
    CLOSED
}

/** The minified name some callers use. */
@Suppress("ClassName")
typealias a_2 = AdState
