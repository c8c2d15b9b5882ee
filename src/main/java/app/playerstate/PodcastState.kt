/*
 * Content section for a podcast: permalink, position and duration in milliseconds, and playback
 * speed.
 */
package app.playerstate

import app.player.PlaybackSpeed

data class PodcastState(
    val podcastPermalink: String?,
    val positionMillis: Long,
    val durationMillis: Long,
    val playbackSpeed: PlaybackSpeed,
) : ContentState
