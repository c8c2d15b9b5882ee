/*
 * Plain search state holding only a query, set first by searchQuery.
 */
package app.search2

import app.search2.SearchState as BaseRequest

class SearchRequest : BaseRequest {
    constructor(query: String) : super(query)

    constructor(query: String, variant: Int) : super(query)
}
