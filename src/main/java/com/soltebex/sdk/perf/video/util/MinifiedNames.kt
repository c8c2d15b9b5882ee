package com.soltebex.sdk.perf.video.util

import android.os.Handler
import androidx.media3.exoplayer.ExoPlayer

/** The names under which the SDK's video callers reach its listener and player view. */
typealias VideoInfoListener = VideoListener

@Suppress("ClassName")
typealias g_2 = VideoListener

@Suppress("ClassName")
typealias h_2 = BlurVideoView

/** BlurVideoView under the names VastAdView and the SDK's kind classes use. */
var BlurVideoView.isKeepScreenOn: Boolean
    get() = keepScreenOn
    set(value) {
        keepScreenOn = value
    }

var BlurVideoView.isPrepared: Boolean
    get() = isMediaPrepared
    set(value) {
        isMediaPrepared = value
    }

var BlurVideoView.mainHandler: Handler?
    get() = handler
    set(value) {
        handler = value
    }

var BlurVideoView.progressRunnable: Runnable?
    get() = progressUpdater
    set(value) {
        progressUpdater = value
    }

var BlurVideoView.videoSettings: MNGVideoSettings
    get() = settings
    set(value) {
        settings = value
    }

val BlurVideoView.isPaused: Boolean
    get() = paused

val BlurVideoView.a: ExoPlayer?
    get() = player

val BlurVideoView.q: VideoListener?
    get() = videoListener

/** Tells the listener where playback is, then again after 50 ms while the handler is there. */
fun BlurVideoView.updateProgress() {
    val current = player
    if (current != null && current.isPlaying) {
        videoListener?.videoProgress(current.currentPosition.toInt())
    }
    val runnable = progressUpdater ?: return
    handler?.postDelayed(runnable, 50L)
}

/** The view left the window soon after it was prepared: its controls go. */
fun BlurVideoView.releaseControls() {
    controlLayer?.removeAllViews()
    controlLayer?.listeners?.clear()
}

/** Starts playback once the video is prepared. */
fun BlurVideoView.d() = play()

/** ExoPlayer under the minified names of the player's callers: N sets the volume, h0 plays. */
fun ExoPlayer.N(volume: Float) = setVolume(volume)

fun ExoPlayer.h0() = play()

/** M0 seeks to [positionMs] in item [mediaItemIndex]; j0 is the current item's index. */
@Suppress("UNUSED_PARAMETER")
fun ExoPlayer.M0(positionMs: Int, mediaItemIndex: Int, repeat: Boolean) = seekTo(mediaItemIndex, positionMs.toLong())

fun ExoPlayer.j0(): Int = currentMediaItemIndex
