package watch

import app.player.state.PlayerState2
import app.session.ReadyState
import kotlinx.coroutines.flow.update

/** Marks the watch state logged in while a signed-in session is stored. */
class SessionHandler(private val manager: HuaweiWatchManager) : suspend (PlayerState2?) -> Unit {
    override suspend fun invoke(state: PlayerState2?) {
        manager.connectionState.update { it.copy(isLoggedIn = state?.session is ReadyState) }
    }
}
