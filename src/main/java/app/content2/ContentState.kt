package app.content2

import app.chips.ChipItemOwner

/** The countries part of the explore tab: idle, waiting for a connection, or a continent's list. */
sealed interface ContentUiState

typealias CountriesState = ContentUiState

typealias ContentStatus = ContentUiState

/** No continent chosen yet. */
data object ContentIdle : ContentUiState

/** Shown in place of the countries while there is no connection; isOffline when known offline. */
data class ContentFlag(val isOffline: Boolean) : ContentUiState

/** The countries of one continent; isLoading while more are being fetched. */
data class ContentState(
    val continent: ChipItemOwner,
    val items: List<Any?>,
    val isLoading: Boolean,
) : ContentUiState

typealias CountryListState = ContentUiState

/** What the user did in the country list. */
sealed interface CountryListEvent

typealias CountrySelection = CountryListEvent
