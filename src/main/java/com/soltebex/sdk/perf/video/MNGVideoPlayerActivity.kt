package com.soltebex.sdk.perf.video

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.FrameLayout
import android.widget.VideoView
import app.invalidation.InvalidationTask

/**
 * The SDK's full-screen video player (an MRAID ad's playVideo): plays "video_url" and closes when
 * it ends or fails.
 */
class MNGVideoPlayerActivity : Activity() {
    private var videoView: VideoView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val url = intent.getStringExtra("video_url")
        if (url == null) {
            finish()
            return
        }
        val view = VideoView(this)
        videoView = view
        setContentView(FrameLayout(this).apply { addView(view, FrameLayout.LayoutParams(-1, -1, android.view.Gravity.CENTER)) })
        view.setOnCompletionListener { finish() }
        view.setOnErrorListener { _, _, _ ->
            finish()
            true
        }
        view.setVideoURI(Uri.parse(url))
        // Starts once the view is laid out (InvalidationTask kind 21).
        Handler(Looper.getMainLooper()).post(InvalidationTask(this, 21))
    }

    override fun onDestroy() {
        videoView?.stopPlayback()
        videoView = null
        super.onDestroy()
    }

    companion object {
        /** The activity's video view. */
        @JvmStatic
        fun a(activity: MNGVideoPlayerActivity): VideoView = activity.videoView!!
    }
}
