package forms

/** The search field's text changed to query. */
data class SearchQueryChanged(val query: String)
