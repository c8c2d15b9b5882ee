/*
 * Turns ExoPlayer state changes into the view's callbacks. READY hides the spinner, closes an open
 * buffering span and, the first time only, sizes the video and reports it prepared. ENDED marks
 * the view as stopped and completed.
 */
package com.soltebex.sdk.perf.video.util

import androidx.media3.common.PlaybackException
import androidx.media3.common.Player

/** The video player's events, told to the view's listeners: ready (once), ended, failed. */
class PlayerEventListener(private val view: BlurVideoView) : Player.Listener {
    private var prepared = false

    override fun onPlaybackStateChanged(playbackState: Int) {
        when (playbackState) {
            Player.STATE_READY -> {
                view.progressBar?.visibility = android.view.View.GONE
                // This ends the buffering span only if one was started and not yet ended, so
                // videoBufferEnd fires once per span.
                if (view.bufferStarted && !view.bufferEnded) {
                    view.bufferEnded = true
                    view.bufferStarted = false
                    view.videoInfoListener?.videoBufferEnd()
                }
                if (!prepared) {
                    prepared = true
                    view.resizeVideo()
                    view.videoListener?.videoPrepared()
                }
            }
            Player.STATE_ENDED -> {
                view.playing = false
                view.isCompleted = true
                view.videoListener?.videoCompleted()
            }
        }
    }

    override fun onPlayerError(error: PlaybackException) {
        view.videoListener?.videoError()
    }
}
