@file:JvmName("MraidUtilsKt")

package com.soltebex.sdk.perf.mraid

import android.content.pm.ActivityInfo

/** A builder that starts with [text] (the MRAID client's error logs). */
fun newBuilder(text: String): StringBuilder = StringBuilder(text)

/**
 * The screen orientation an MRAID orientation mode forces: 1 portrait, 2 landscape, any other
 * mode none.
 */
fun mapPosition(orientationMode: Int): Int = when (orientationMode) {
    1 -> ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    2 -> ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
    else -> ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
}
