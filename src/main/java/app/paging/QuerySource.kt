package app.paging

import app.network.urls.PageRepository
import app.player.state.mapResult
import app.proxy.fetchPage

class QuerySource(private val api: PageRepository) {
    /**
     * Type "stations" yields a Station and "detail_pages" a Topic; any other type becomes a Theme.
     */
    suspend fun fetchQuery(criteria: String): AppResult<List<MediaItem>> =
        api.fetchPage(criteria).mapResult { resp -> resp.data.map { wrapper -> wrapper.let { data -> when (data.type) {"stations"->MediaItem.Station(data.toSummary()); "detail_pages" -> MediaItem.Topic(data.toTopic()); else -> MediaItem.Theme(data.toTheme()) } } } }
}
