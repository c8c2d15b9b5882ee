package app.paging

import app.catalog.Playlist
import app.network.urls.PageRepository
import app.player.state.mapResult
import app.remote.content.PlaylistRemoteContent
import app.util.CategoryNavigation

class SearchSource(private val api: PageRepository) {
    /**
     * The streams of a chapter's play page (permalink/play), as a playlist.
     */
    suspend fun fetchSearch(query: String): AppResult<Playlist> =
        api.fetchDetailPage(query).mapResult { CategoryNavigation.summarizePlaylist(it as PlaylistRemoteContent) }
}
