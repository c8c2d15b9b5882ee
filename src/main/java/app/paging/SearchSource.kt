package app.paging

import app.network.urls.PageRepository
import app.player.state.mapResult

class SearchSource(private val api: PageRepository) {
    /**
     * Countries come first, then stations, then programs, all in one flat list.
     */
    suspend fun fetchSearch(query: String): AppResult<List<SearchResult>> =
        api.fetchDetailPage(query).mapResult { sr -> sr.countries.map { it.toSearchResult() } + sr.stations.map { it.toSearchResult() } + sr.programs.map { it.toSearchResult() } }
}
