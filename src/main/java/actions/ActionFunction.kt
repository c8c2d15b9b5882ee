package actions

import app.player.state.ActionRewind
import app.player.state.ActionSeekForward
import ui.tabs.Refresh

/**
 * A click that sends its kind's event to onAction: kind 5 the favourites offline message's retry
 * (Refresh), 11 the player's rewind, 12 its skip forward (app.player.icons.SeekIconLambda).
 */
class ActionFunction(
    val kind: Int,
    val onAction: (Any) -> Unit
) : () -> Unit {
    override fun invoke() {
        onAction(
            when (kind) {
                11 -> ActionRewind
                12 -> ActionSeekForward
                else -> Refresh
            }
        )
    }
}

/** The name the favourites screen (app.screen.NorrelorSurfaceLambda) builds it by. */
typealias ActionDispatcher = ActionFunction
