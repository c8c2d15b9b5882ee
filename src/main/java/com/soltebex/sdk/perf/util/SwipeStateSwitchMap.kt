package com.soltebex.sdk.perf.util

/** Swipe state ordinal to SwipeGestureListener's case: 1 idle, 2 swiping right, 3 swiping left. */
object SwipeStateSwitchMap {
    @JvmField
    val ordinals = intArrayOf(1, 2, 3, 0, 0)
}
