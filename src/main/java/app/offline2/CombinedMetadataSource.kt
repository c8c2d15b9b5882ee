/*
 * Merges the metadata streams of several listeners into one shared state that follows whichever
 * listener owns the playing permalink.
 */
package app.offline2

import app.sources.StationDataSource
import app.sources.StationListener
import autoplay.AppSettings
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.stateIn

/**
 * A listener's output is dropped while the permalink is not its kind, so the state keeps its last
 * value until an owning listener emits. It starts as null and is shared lazily in externalScope
 * from the first subscriber on.
 */
class CombinedMetadataSource(
    appSettings: AppSettings,
    list: List<StationListener>,
    externalScope: GlobalScope,
) : StationDataSource {

    // each listener contributes metadata only while the playing permalink belongs to it
    override val state: StateFlow<Any?> = list.map { listener ->
        combine(
            appSettings.observePlayback().map { it.permalink }.distinctUntilChanged(),
            listener.metadata,
        ) { permalink, metadata ->
            if (listener.isChapter(permalink)) metadata else null
        }.filterNotNull()
    }.merge()
        .distinctUntilChanged()
        .stateIn(externalScope, SharingStarted.Lazily, null)
}
