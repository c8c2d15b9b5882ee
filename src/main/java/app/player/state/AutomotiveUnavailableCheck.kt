/*
 * Runs a player action only when the device is neither a car nor a TV; on those devices it sends
 * an unavailable message through the view model's events instead.
 */
package app.player.state

import app.actions.PlayerAction
import com.norrelor.android.resources.R
import kotlinx.coroutines.CoroutineScope

class AutomotiveUnavailableCheck(
    private val viewModel: PlayerViewModel,
    private val action: PlayerAction
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (viewModel.automotiveModeManager.isCarOrTvDevice()) {
            viewModel.events.send(
                Message(R.string.automotive_unavailable)
            )
        } else {
            action.invoke()
        }
    }
}
