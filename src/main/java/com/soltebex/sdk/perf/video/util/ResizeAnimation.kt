package com.soltebex.sdk.perf.video.util

import android.view.View
import android.view.animation.AlphaAnimation

/** Fades the video's blurred backdrop ([target]) in to [alpha] once the video has its size. */
class ResizeAnimation(private val controls: ControlLayer, target: View, alpha: Float) : AlphaAnimation(0f, alpha) {
    init {
        duration = 300L
        fillAfter = true
        target.startAnimation(this)
    }
}
