package com.soltebex.sdk.perf.video

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import com.soltebex.sdk.perf.request.MNGRequestAdResponse
import com.soltebex.sdk.perf.util.AdUtils
import com.soltebex.sdk.perf.video.util.BlurVideoView
import com.soltebex.sdk.perf.video.util.VideoListener
import com.soltebex.sdk.perf.view.AdClickListener

/**
 * A video ad (format VIDEO): the response's first video, played in a BlurVideoView that fills
 * the view. [listener] hears the video ready (its load), a tap (the click, which opens the ad's
 * link and fires its click trackers) and a failure.
 */
class VideoAd(context: Context, private val response: MNGRequestAdResponse, private var listener: AdClickListener?) :
    FrameLayout(context), VideoListener {

    private var videoView: BlurVideoView? = BlurVideoView(context, response.videoSettings, response.background)

    init {
        val view = videoView!!
        view.setVideoListener(this)
        addView(view, LayoutParams(-1, -1))
        val url = response.videoURLs.firstOrNull()
        if (url == null) {
            post { listener?.onAdError("No video in the response") }
        } else {
            view.setMediaData(url)
        }
    }

    fun release() {
        listener = null
        videoView?.release()
        videoView = null
        (parent as? ViewGroup)?.removeView(this)
    }

    override fun videoPrepared() {
        listener?.onAdLoaded()
        if (response.videoSettings.isAutoPlay()) {
            videoView?.play()
        }
    }

    override fun videoClicked() {
        val url = response.urlClick
        if (!url.isNullOrEmpty()) {
            AdUtils.openUrl(AdUtils.replaceMacros(url, response.adId, url, response.requestBuilder, response.publisherId), response.clicktype, context)
        }
        response.callClickTrackers()
        listener?.onAdClicked()
    }

    override fun videoError() {
        listener?.onAdError("The video could not be played")
    }

    override fun videoPlay(isComplete: Boolean) {
        listener?.onAdShown()
    }

    override fun videoCompleted() {}

    override fun videoPaused() {}

    override fun videoProgress(progress: Int) {}

    override fun videoResumed() {}
}
