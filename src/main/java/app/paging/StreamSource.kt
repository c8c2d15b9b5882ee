package app.paging

import app.network.urls.PageRepository
import app.player.state.mapResult

class StreamSource(private val api: PageRepository) {
    /**
     * Each wrapper is turned into a playback state rather than a summary.
     */
    suspend fun fetchStreams(criteria: String): AppResult<List<StationState>> =
        api.fetchPageOrFail(criteria).mapResult { raw -> raw.data.map { w -> w.toPlayback() } }
}
