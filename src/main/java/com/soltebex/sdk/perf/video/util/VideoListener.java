package com.soltebex.sdk.perf.video.util;

/**
 * Hears a video player (BlurVideoView): prepared, played, paused, resumed, progressed, clicked,
 * completed or failed.
 */
public interface VideoListener {
    void videoClicked();

    void videoCompleted();

    void videoError();

    void videoPaused();

    void videoPlay(boolean isComplete);

    void videoPrepared();

    void videoProgress(int progress);

    void videoResumed();
}
