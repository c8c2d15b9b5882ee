package search

import app.config.AppConfig
import app.remote.WeatherRemote
import app.remote.content.CategoryDto
import catalog.ContentKind
import outcome.Result

/** Search over the content API; builds without podcasts search radios only. */
class SearchRepository(
    private val remote: WeatherRemote,
    private val config: AppConfig,
) {
    @Suppress("UNCHECKED_CAST")
    suspend fun search(query: String, limit: Int): Result<List<CategoryDto>> {
        val type = if (config.isPodcastsEnabled) null else ContentKind.RADIO
        return remote.searchContent(query, limit, type) as Result<List<CategoryDto>>
    }
}
