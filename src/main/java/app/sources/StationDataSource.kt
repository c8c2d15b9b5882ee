package app.sources

import kotlinx.coroutines.flow.StateFlow

/** The combined metadata of the playing item, as Koin provides it (see app.offline2.CombinedMetadataSource). */
interface StationDataSource {
    /** The playing item's metadata; null until a source describes it. */
    val state: StateFlow<Any?>
}
