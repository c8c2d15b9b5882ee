package app.search3

import app.search2.SearchRequestWithResults
import app.search2.searchGroups
import app.util.CategoryNavigation
import kotlin.coroutines.Continuation
import remote.model.ListBodyResponse

/**
 * The page found for [query] as the search screen shows it: its radios and podcasts in their
 * groups. [completion] is the compiled lambda's continuation slot, always null here.
 */
class SearchResultMapper(
    private val query: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (Any?) -> SearchRequestWithResults {
    override fun invoke(page: Any?): SearchRequestWithResults =
        SearchRequestWithResults(query, searchGroups((page as ListBodyResponse).content.mapNotNull { CategoryNavigation.toCategoryItem(it) }))
}
