/*
 * Searches for a query by loading page 1 through PageLoader with a page size of 100. The loaded
 * result is then mapped through SearchResultMapper for the same query.
 */
package app.search3

import ads.flow.FirstValueReader
import ads.flow.readFirst
import app.content.ContentRepository
import app.content.ContentRequestLambda
import app.player.state.FlowUtils
import outcome.Result
import paging.PageLoader
import playback.PlayerState2

class UserProfile(
    val settings: ContentRepository,
    val dataSource: FirstValueReader
) {
    suspend fun search(query: String): Result<*> {

        val state = dataSource.readFirst() as PlayerState2
        val repository = settings
        // The page size given here matches the one passed to loadPage below.
        val request = ContentRequestLambda(repository, query, null, SEARCH_PAGE_SIZE, null)

        val results = PageLoader.loadPage(repository.api, query, 1, SEARCH_PAGE_SIZE, request)
        return FlowUtils.mapResult(results, SearchResultMapper(query, null))
    }

    companion object {
        private const val SEARCH_PAGE_SIZE = 100
    }
}
