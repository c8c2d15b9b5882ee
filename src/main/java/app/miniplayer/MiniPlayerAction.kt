package app.miniplayer

/**
 * A tap on one of the mini player's buttons, under the names EventDispatcher gives them:
 * SwitchSource is play/pause (switchIfNeeded(null), as the watch's play and pause run), and the
 * other two run the previous (ToggleAutoplay, adsUseCase) and next (OpenPlayer, userUseCase)
 * buttons' use cases.
 */
sealed interface MiniPlayerAction

data object ToggleAutoplay : MiniPlayerAction

data object SwitchSource : MiniPlayerAction

data object OpenPlayer : MiniPlayerAction
