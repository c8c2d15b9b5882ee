package app.miniplayer

/**
 * A tap on one of the mini player's buttons. EventDispatcher knows them under the first commit's
 * names: PlayPause as SwitchSource, SkipToPrevious as ToggleAutoplay, SkipToNext as OpenPlayer.
 */
sealed interface MiniPlayerAction

data object SkipToPrevious : MiniPlayerAction

data object PlayPause : MiniPlayerAction

data object SkipToNext : MiniPlayerAction
