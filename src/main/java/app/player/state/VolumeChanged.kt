package app.player.state

/** Player event that carries the new volume. */
data class VolumeChanged(
    val volume: Float
) : PlayerEvent
