package app.home

import app.content.ContentRepository
import app.rules.ContentRules
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import logging.Log2

/** The home's podcasts tab: a new pager over the country's discover podcasts whenever the home's country changes. */
class PodcastSource(
    private val userSession: UserSession,
    private val repository: ContentRepository,
    private val contentRules: ContentRules,
) {
    fun flow(): Flow<DiscoverPager> = userSession.flow().map { country ->
        Log2.d("New pager built due to country change: $country")
        DiscoverPager(repository, "categories/norrelor_countries/${country.categoryId}/discover_v2/podcasts", contentRules)
    }
}
