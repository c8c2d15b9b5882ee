package com.zalnelia.bluestack.ads.adpresenter

import ads.adapter.ProxyListener
import android.app.Activity
import android.content.Context
import android.view.View
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.MediaSource
import com.soltebex.sdk.perf.request.MNGRequestAdResponse
import com.soltebex.sdk.perf.vast.VastAdView
import kotlinx.coroutines.launch

/**
 * The presenter of a VAST interstitial: its player (a VastAdView, whose listener ProxyListener
 * kind 16 turns its callbacks into the presenter's events) plays [source], the video prepared as
 * soon as the ad loaded.
 */
@Suppress("ClassName")
class n_2(private val source: MediaSource) : AdPresenter(), i_2 {
    private var view: VastAdView? = null

    /** Called on the request's thread: the view and its player are made on the main thread ([a]'s). */
    override fun c(context: Context, response: MNGRequestAdResponse) {
        r = response
        a.launch {
            view = VastAdView(context).apply {
                progressQuartile = -10
                attached = true
                fullSize = false
                hasWindowFocus = true
                setupViewability(context, response)
                setupVideoPlayer(response, ProxyListener(this@n_2, 16), 0, 0, null)
                videoView!!.player = ExoPlayer.Builder(context).build().also { it.setMediaSource(source) }
                loadMedia()
            }
        }
    }

    override fun a(activity: Activity): View? = view

    override fun destroy() {
        view?.release()
        view = null
        super.destroy()
    }
}
