package com.soltebex.sdk.perf.video.util

import android.view.View

/**
 * A tap on the video (kind 1, its click mask) or on the controls where nothing else takes it
 * (kind 0): the video's listener hears the click.
 */
class ClickAction(private val view: BlurVideoView, @Suppress("UNUSED_PARAMETER") kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        view.videoListener?.videoClicked()
    }
}
