package app.screenstate

import app.datastate.DataState
import app.datastate.InitialData
import app.flow2.ScreenStateFlow
import app.playback.PlaybackRepository
import app.statesource.ScreenStateSource
import data.store.MediaRequestBuilder
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.stateIn

class ScreenStateHolder(
    repository: PlaybackRepository,
    val screenState: MediaRequestBuilder,
    externalScope: GlobalScope,
) : ScreenStateSource {

    /**
     * Collection starts at construction and runs for externalScope's lifetime; null repository
     * values are dropped, and DataState(InitialData()) is exposed until the first emission.
     */
    val stateFlow: StateFlow<*> =
        ScreenStateFlow(repository.observe().filterNotNull(), this, 14)
            .stateIn(
                scope = externalScope,
                started = SharingStarted.Eagerly,
                initialValue = DataState(InitialData()),
            )
}
