/*
 * Player screen event that carries the selected playback speed.
 */
package app.player.state

import app.player.PlaybackSpeed

data class PlaybackSpeedChange(
    val selectedSpeed: PlaybackSpeed
) : PlayerEvent
