package com.soltebex.sdk.perf.video.util

import android.view.ViewTreeObserver

/**
 * Sizes the video again after the next layout pass (the minified name its caller uses; kind 3 is
 * BlurVideoView's), once.
 */
@Suppress("ClassName")
class s_2(private val view: BlurVideoView, @Suppress("UNUSED_PARAMETER") kind: Int) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        view.viewTreeObserver.removeOnGlobalLayoutListener(this)
        view.layoutListenerAdded = false
        view.resizeVideo()
    }
}
