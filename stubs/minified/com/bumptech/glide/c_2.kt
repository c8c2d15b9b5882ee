// Mixed host com.bumptech.glide.c_2: only its Kotlin stdlib members (ranges) live here.
package com.bumptech.glide

object c_2 {
    // j: kotlin.ranges coerceAtMost (RowScope.weight clamps the weight with it)
    @JvmStatic
    fun j(value: Float, maximumValue: Float): Float = value.coerceAtMost(maximumValue)

    // m: kotlin.ranges coerceIn
    @JvmStatic
    fun m(value: Float, minimumValue: Float, maximumValue: Float): Float = value.coerceIn(minimumValue, maximumValue)
}
