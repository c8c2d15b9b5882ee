package app.home

import app.content.ContentRepository
import app.flow2.CountryPagerCollector
import app.rules.ContentRules
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/** The home's stations tab: a new pager over the country's discover radios whenever the home's country changes. */
class RadioSource(
    private val userSession: UserSession,
    repository: ContentRepository,
    contentRules: ContentRules,
) {
    val sourceFactory = DiscoverSourceFactory(repository, contentRules)

    fun flow(): Flow<DiscoverPager> =
        flow<Any?> { userSession.flow().collect(CountryPagerCollector(7, this, this@RadioSource)) }.map { it as DiscoverPager }
}
