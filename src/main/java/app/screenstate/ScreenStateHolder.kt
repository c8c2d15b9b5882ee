/*
 * Exposes the playback queue as a hot StateFlow. Null emissions are dropped, and each queue
 * becomes a DataState of its first item's media metadata. Before any emission, the flow holds
 * DataState(InitialData()).
 */
package app.screenstate

import app.datastate.DataState
import app.datastate.InitialData
import kotlinx.coroutines.flow.map
import app.playback.PlaybackUseCase as PlaybackRepository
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
     * SharingStarted.Eagerly starts collecting in externalScope at construction, whether or not
     * anything subscribes. An empty queue yields DataState(null).
     */
    val stateFlow: StateFlow<*> =
        repository.observe().filterNotNull().map { queue -> DataState(queue.firstOrNull()?.mediaMetadata) }
            .stateIn(
                scope = externalScope,
                started = SharingStarted.Eagerly,
                initialValue = DataState(InitialData()),
            )
}
