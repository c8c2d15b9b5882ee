package autoplay

import analytics.AnalyticsSink
import app.player.PlayerState2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * The player's state for playback logic: the current permalink, whether it plays and whether an
 * ad plays, as the player state source publishes it.
 */
class AnalyticsTracker(private val sink: AnalyticsSink) {
    val stateFlow: StateFlow<PlayerState2> get() = sink.stateFlow

    fun state(): StateFlow<PlayerState2> = sink.stateFlow

    fun playerState(): StateFlow<PlayerState2> = sink.stateFlow

    fun observe(): Flow<PlayerState2> = sink.stateFlow
}
