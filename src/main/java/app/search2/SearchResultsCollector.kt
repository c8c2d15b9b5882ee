package app.search2

import app.catalog.Category
import app.catalog.CategoryGroup
import app.catalog.CategoryItem2
import app.catalog.Podcast
import app.catalog.Radio
import android.content.Context
import com.norrelor.android.norrelor.R
import kotlinx.coroutines.flow.update
import org.koin.core.context.GlobalContext

/** The items found, as the screen lists them (searchGroups); none, the empty state labelled "No results". */
internal class SearchResultsCollector(private val viewModel: SearchViewModel) : (List<CategoryItem2>) -> Unit {
    override fun invoke(items: List<CategoryItem2>) {
        val groups = searchGroups(items)
        val noResults = if (groups.isEmpty()) GlobalContext.get().get<Context>().getString(R.string.search_message_noResults) else null
        viewModel.state.update { it.copy(searchState = if (noResults != null) SearchRequestWithLabel(it.searchState.query, noResults) else SearchRequestWithResults(it.searchState.query, groups)) }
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
