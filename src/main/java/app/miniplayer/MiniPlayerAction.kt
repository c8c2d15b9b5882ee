package app.miniplayer

/** A tap on the mini player: switch the stream source, toggle autoplay, or open the player. */
sealed interface MiniPlayerAction

data object SwitchSource : MiniPlayerAction

data object ToggleAutoplay : MiniPlayerAction

data object OpenPlayer : MiniPlayerAction
