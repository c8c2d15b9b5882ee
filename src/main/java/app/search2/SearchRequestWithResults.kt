/*
 * Search state holding result groups; loadStations reads its "stations" group.
 */
package app.search2

import catalog.CategoryGroup
import app.search2.SearchState as BaseRequest

class SearchRequestWithResults(
    query: String,
    val results: ArrayList<CategoryGroup>,
) : BaseRequest(query)
