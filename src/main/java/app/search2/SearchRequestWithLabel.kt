/*
 * Search state with an optional label, which searchQuery sets when the input is empty.
 */
package app.search2

import app.search2.SearchState as BaseRequest

class SearchRequestWithLabel : BaseRequest {
    val label: String?

    constructor(
        query: String = "",
        label: String? = null,
    ) : super(query) {
        this.label = label
    }
}
