package app.player.state

/** The player screen's controls, as PlayerActionHandler handles them. */
typealias PlayerAction = PlayerEvent

/** Toggle the playing item's favourite. */
data object ActionHeader : PlayerEvent

/** Play or pause. */
data object ActionPause : PlayerEvent

data object ActionNext : PlayerEvent

data object ActionPrevious : PlayerEvent

data object ActionRewind : PlayerEvent

data object ActionSeekForward : PlayerEvent

/** Export the playing track to the linked music service's playlist. */
data object ActionExport : PlayerEvent

/** Step to the next playback speed. */
data object SpeedCycle : PlayerEvent

/** Seek to [fraction] (0 to 1) of the podcast's duration. */
data class SeekAction(val fraction: Float) : PlayerEvent
