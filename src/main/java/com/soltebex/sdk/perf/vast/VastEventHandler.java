/*
 * Routes named player events to the wrapped view, choosing the handling by the integer type fixed
 * at construction. Type 0 treats the view as a VastAdView and fires the matching VAST tracker list
 * with the current media progress and media URL. Any other type treats it as a BlurVideoView and
 * changes ExoPlayer volume, audio focus and listener state, or restarts playback. Event names
 * without a case are ignored.
 */
package com.soltebex.sdk.perf.vast;

import android.media.AudioManager;
import android.widget.RelativeLayout;

import com.soltebex.sdk.perf.video.util.BlurVideoView;

import androidx.media3.exoplayer.ExoPlayer;

public final class VastEventHandler {

    public final RelativeLayout view;
    public final int type;

    public VastEventHandler(RelativeLayout view, int type) {
        this.type = type;
        this.view = view;
    }

    /**
     * The event-name parameter shadows the int field, so this.type is what selects the mode. The
     * view must be of the class that mode casts to, or a ClassCastException follows.
     */
    public final void dispatchEvent(String type) {
        switch (this.type) {
            case 0:
            {
                VastAdView view = ((VastAdView) this.view);
                switch (type) {
                    case "video_audio_event_unmute":
                        view.tracker.sendTrackers(view.vastConfiguration.unmuteTrackers, 0, view.videoView.getMediaProgress(), view.mediaFile.mediaUrl, view.getContext());
                        break;
                    case "video_companion_event_portrait":
                        // The companion cases read portraitCompanionAd or landscapeCompanionAd
                        // directly, so the configuration must hold that companion.
                        view.tracker.sendTrackers(view.vastConfiguration.portraitCompanionAd.creativeViewTrackers, 0, view.videoView.getMediaProgress(), view.mediaFile.mediaUrl, view.getContext());
                        break;
                    case "video_audio_event_mute":
                        view.tracker.sendTrackers(view.vastConfiguration.muteTrackers, 0, view.videoView.getMediaProgress(), view.mediaFile.mediaUrl, view.getContext());
                        break;
                    case "video_companion_event_landscape":
                        view.tracker.sendTrackers(view.vastConfiguration.landscapeCompanionAd.creativeViewTrackers, 0, view.videoView.getMediaProgress(), view.mediaFile.mediaUrl, view.getContext());
                        break;
                }
                break;
            }

            default: {
                final BlurVideoView blurView = (BlurVideoView) view;
                // With no player every event is ignored, replay included.
                if (blurView.player != null) {
                    final ExoPlayer player = blurView.player;
                    switch (type) {
                        case "video_audio_event_mute":
                            // Muting stores volume 0, silences the player, gives up audio focus
                            // and reports 0 to the listener; unmuting reverses each step,
                            // requesting transient focus on the music stream.
                            blurView.volume = 0;
                            player.setVolume(0);
                            if (blurView.audioManager != null) {
                                blurView.audioManager.abandonAudioFocus(blurView.audioFocusListener);
                            }
                            if (blurView.videoInfoListener != null) {
                                blurView.videoInfoListener.volumeChange(0);
                            }
                            break;
                        case "video_audio_event_unmute":
                            blurView.volume = 1;
                            player.setVolume(1);
                            if (blurView.audioManager != null) {
                                blurView.audioManager.requestAudioFocus(blurView.audioFocusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
                            }
                            if (blurView.videoInfoListener != null) {
                                blurView.videoInfoListener.volumeChange(1);
                            }
                            break;
                        case "video_audio_event_replay":
                            blurView.play();
                            break;
                    }
                }
            }

        }
    }
}
