package app.player

import playback.PlaybackState2

/**
 * Represents the current state of the player.
 *
 * @property contentPermalink The permalink of the currently playing content, if any.
 * @property playbackState The current playback state.
 * @property isPlaying Whether the player is currently playing.
 * @property isAd Whether the currently playing content is an advertisement.
 * @property playbackSpeed The current playback speed setting.
 * @property position The current playback position.
 * @property duration The total duration of the content.
 * @property isBuffering Computed property that indicates if the player is currently buffering.
 */
data class PlayerState2(
    val contentPermalink: String?,
    val playbackState: PlaybackState2,
    val isPlaying: Boolean,
    val isAd: Boolean,
    val playbackSpeed: PlaybackSpeed,
    val position: Long,
    val duration: Long,
) {
    /**
     * Computed in the body, so equals, hashCode and copy ignore it; copy still recomputes it
     * because the constructor runs again with the new playbackState.
     */
    val isBuffering = playbackState == PlaybackState2.Buffering

    /** Item options are offered while no ad plays. */
    val isEnabled: Boolean get() = !isAd
}
