/*
 * Holds the search screen's state, which by default starts as a labelled request with the keyboard
 * allowed.
 */
package app.search2

import app.search2.SearchState as b_2

data class SearchViewState(
    val isEligibleToDisplayKeyboard: Boolean = true,
    val searchState: b_2 = SearchRequestWithLabel(),
    val showPremiumLabelIfAvailable: Boolean,
)
