package app.state2

import ads.flow.SessionRunner
import app.player.PlayerState2
import app.player4.PlayerController
import app.session.isPremium
import autoplay.AnalyticsTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Keeps the session current while listening (an eager Koin single): from creation on, each start
 * of playback that is not an ad refreshes the session, and when the refresh changes the premium
 * flag the playing item's source is resolved again for the new state.
 */
class StateCoordinator(
    private val sessionRunner: SessionRunner,
    private val playerStates: AnalyticsTracker,
    initialState: PlayerState2,
    private val playerController: PlayerController,
    scope: CoroutineScope,
) {
    init {
        scope.launch {
            var wasPlaying = initialState.isPlaying
            playerStates.stateFlow.collect { state ->
                val started = state.isPlaying && !wasPlaying && !state.isAd
                wasPlaying = state.isPlaying
                if (started) refresh()
            }
        }
    }

    private suspend fun refresh() {
        val premiumBefore = isPremium()
        sessionRunner.runSession()
        if (isPremium() != premiumBefore) {
            playerController.reloadMediaSource()
        }
    }

    private fun isPremium(): Boolean =
        sessionRunner.sink.sessionFlow.value?.session?.isPremium() == true
}
