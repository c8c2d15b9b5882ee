package com.zalnelia.bluestack.util

/** A banner's size in dp, as its listener hears it when the ad resizes. */
data class Size(val width: Int, val height: Int)
