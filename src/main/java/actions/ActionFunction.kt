package actions

import app.player.state.ActionExport
import app.player.state.ActionHeader
import app.player.state.ActionRewind
import app.player.state.ActionSeekForward
import ui.tabs.Refresh

/**
 * A click that sends its kind's event to onAction: kind 5 the favourites offline message's retry
 * (Refresh), 11 the player's rewind, 12 its skip forward (app.player.icons.SeekIconLambda), 13 and
 * 15 its small and large favourite buttons (app.player.icons.IconButtonLambda), 14 the player's export
 * button (ui.compose.AppComposables.ExportButton, as exportui.ExportClick).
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
                13, 15 -> ActionHeader
                14 -> ActionExport
                else -> Refresh
            }
        )
    }
}

/** The name the favourites screen (app.screen.NorrelorSurfaceLambda) builds it by. */
typealias ActionDispatcher = ActionFunction
