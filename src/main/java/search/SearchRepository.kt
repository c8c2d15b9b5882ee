package search

import app.catalog.CategoryItem2
import app.config.AppConfig
import app.player.state.mapResult
import app.remote.WeatherRemote
import app.util.CategoryNavigation
import app.remote.content.CategoryDto
import catalog.ContentKind
import outcome.Result

/** Search over the content API; builds without podcasts search radios only. */
class SearchRepository(
    private val remote: WeatherRemote,
    private val config: AppConfig,
) {
    /** The radios and podcasts found, in the order the API lists them. */
    @Suppress("UNCHECKED_CAST")
    suspend fun search(query: String, limit: Int): Result<List<CategoryItem2>> {
        val type = if (config.isPodcastsEnabled) null else ContentKind.RADIO
        // searchContent gives the page's items (CategoryDto).
        return (remote.searchContent(query, limit, type) as Result<List<CategoryDto>>).mapResult { items ->
            items.mapNotNull { CategoryNavigation.toCategoryItem(it) }
        }
    }
}
