/*
 * Fetches a library's segment, passing 100 with the id, keeps only podcast entries and turns each
 * into a track.
 */
package app.paging

import app.network.urls.PageRepository
import app.player.state.mapResult
import app.remote.content.PodcastRemoteContent

class PagedSource(private val api: PageRepository) {
    suspend fun fetchPaged(libraryId: String): AppResult<List<AudioPiece>> =
        api.fetchSegment(libraryId, 100).mapResult { raw -> raw.filterIsInstance<PodcastRemoteContent>().map { it.toTrack() } }
}
