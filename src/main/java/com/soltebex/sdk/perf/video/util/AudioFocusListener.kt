package com.soltebex.sdk.perf.video.util

import android.media.AudioManager

/** The video's audio focus: another app's sound pauses it, and it plays again when that stops. */
class AudioFocusListener(private val view: BlurVideoView) : AudioManager.OnAudioFocusChangeListener {
    private var pausedByLoss = false

    override fun onAudioFocusChange(focusChange: Int) {
        when (focusChange) {
            AudioManager.AUDIOFOCUS_LOSS, AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> if (view.playing) {
                pausedByLoss = true
                view.pause()
            }
            AudioManager.AUDIOFOCUS_GAIN -> if (pausedByLoss) {
                pausedByLoss = false
                view.play()
            }
        }
    }
}
