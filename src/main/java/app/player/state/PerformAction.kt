package app.player.state

import app.actions.PlayerAction
import kotlinx.coroutines.coroutineScope

/** Runs [action], or in automotive mode shows the unavailable message instead (AutomotiveUnavailableCheck). */
suspend fun performAction(viewModel: PlayerViewModel, action: PlayerAction) =
    coroutineScope { AutomotiveUnavailableCheck(viewModel, action).invoke(this) }
