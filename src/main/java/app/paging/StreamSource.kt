/*
 * Keeps only the track entries of the fetched page, making each a history item of album cover,
 * name and artist name; a missing album or artist leaves that field null.
 */
package app.paging

import app.network.urls.PageRepository
import app.player.state.mapResult
import app.items.HistoryItem as StationState
import app.remote.content.TrackRemoteContent

class StreamSource(private val api: PageRepository) {
    suspend fun fetchStreams(criteria: String): AppResult<List<StationState>> =
        api.fetchPageOrFail(criteria).mapResult { raw -> raw.filterIsInstance<TrackRemoteContent>().map { w -> StationState(w.album?.cover, w.name, w.artist?.name) } }
}
