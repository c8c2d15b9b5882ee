package app.search2

import app.catalog.Category
import app.catalog.CategoryGroup
import app.catalog.CategoryItem2
import app.catalog.Podcast
import app.catalog.Radio
import kotlinx.coroutines.flow.update

/** The items found, as the screen lists them (searchGroups). */
internal class SearchResultsCollector(private val viewModel: SearchViewModel) : (List<CategoryItem2>) -> Unit {
    override fun invoke(items: List<CategoryItem2>) {
        val groups = searchGroups(items)
        viewModel.state.update { it.copy(searchState = SearchRequestWithResults(it.searchState.query, groups)) }
    }
}

/**
 * The items found, grouped as the screen lists them: the radios under the group "stations", then
 * the podcasts under "podcasts"; an empty group is left out.
 */
internal fun searchGroups(items: List<CategoryItem2>): ArrayList<CategoryGroup> {
    val groups = ArrayList<CategoryGroup>()
    val radios = items.filterIsInstance<Radio>()
    if (radios.isNotEmpty()) groups.add(CategoryGroup(Category("stations", "stations", false, null), radios))
    val podcasts = items.filterIsInstance<Podcast>()
    if (podcasts.isNotEmpty()) groups.add(CategoryGroup(Category("podcasts", "podcasts", false, null), podcasts))
    return groups
}
