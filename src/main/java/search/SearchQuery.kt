package search

/** What the search screen asks for: a query, or nothing while the field is empty. */
sealed interface SearchInput

/** A non-empty query; offline mode searches only what is stored on the device. */
data class SearchQuery(val query: String, val isOfflineMode: Boolean) : SearchInput

data object EmptySearch : SearchInput
