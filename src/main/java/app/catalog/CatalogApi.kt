package app.catalog

import app.player.PlaybackErrorKind
import app.player.PlayerState2
import app.player.Transition
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * What the player reports: its item transitions, errors, positions and current state.
 */
interface CatalogApi {
    val tracksFlowPublic: SharedFlow<Transition>
    val errorFlowPublic: SharedFlow<PlaybackErrorKind>
    val positionFlowPublic: SharedFlow<Int>
    val stateFlow: StateFlow<PlayerState2>

    /** The playback service's name for [errorFlowPublic]. */
    val errors: SharedFlow<PlaybackErrorKind> get() = errorFlowPublic
}
