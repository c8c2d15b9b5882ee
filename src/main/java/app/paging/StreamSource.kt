package app.paging

import app.network.urls.PageRepository
import app.player.state.mapResult
import app.catalog.Playlist as StationState
import app.remote.content.PlaylistRemoteContent
import app.util.CategoryNavigation

class StreamSource(private val api: PageRepository) {
    /**
     * Each wrapper is turned into a playback state rather than a summary.
     */
    suspend fun fetchStreams(criteria: String): AppResult<List<StationState>> =
        api.fetchPageOrFail(criteria).mapResult { raw -> raw.filterIsInstance<PlaylistRemoteContent>().map { w -> CategoryNavigation.summarizePlaylist(w) } }
}
