package app.search2

/** What the search screen shows for its query: SearchRequest and its WithFlag/WithLabel/WithResults forms. */
abstract class SearchState(val query: String)
