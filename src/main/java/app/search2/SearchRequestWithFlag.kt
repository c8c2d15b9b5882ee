/*
 * Search state that adds a Boolean flag to the query.
 */
package app.search2

import app.search2.SearchState as BaseRequest

class SearchRequestWithFlag(
    query: String,
    val flag: Boolean,
) : BaseRequest(query)
