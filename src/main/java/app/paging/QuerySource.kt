package app.paging

import app.network.urls.PageRepository
import app.player.state.mapResult
import app.proxy.fetchPage
import app.remote.content.ChapterRemoteContent

class QuerySource(private val api: PageRepository) {
    /**
     * The chapter ids of the podcast page [criteria], in page order; other entries are dropped.
     */
    suspend fun fetchQuery(criteria: String): AppResult<List<String>> =
        api.fetchPage(criteria).mapResult { resp -> resp.content.filterIsInstance<ChapterRemoteContent>().map { it.permalink } }
}
