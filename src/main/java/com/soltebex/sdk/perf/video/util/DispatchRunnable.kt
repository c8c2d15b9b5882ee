package com.soltebex.sdk.perf.video.util

import android.view.View

/** The video's close button (kind 0): playback stops and its listener hears the video done. */
class DispatchRunnable(private val view: BlurVideoView, @Suppress("UNUSED_PARAMETER") kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        view.pause()
        view.videoListener?.videoCompleted()
    }
}
