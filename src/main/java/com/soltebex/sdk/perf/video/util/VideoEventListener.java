package com.soltebex.sdk.perf.video.util;

/**
 * Hears a video player's buffering and volume (BlurVideoView's info listener).
 */
public interface VideoEventListener {
    void videoBufferStart();

    void videoBufferEnd();

    void volumeChange(float volume);
}
