package app.content2

import app.chips.ChipItemOwner
import errors.AppError
import errors.ExceptionError

/** The countries part of the explore tab: idle, waiting for a connection, or a continent's list. */
sealed interface ContentUiState

typealias CountriesState = ContentUiState

typealias ContentStatus = ContentUiState

/** No continent chosen yet: the explore tab shows its loading view (d_2.g). */
data object ContentIdle : ContentUiState {
    val instance: ContentIdle get() = this
}

/** Shown in place of the countries while there is no connection; isOffline when known offline. */
data class ContentFlag(val isOffline: Boolean) : ContentUiState {
    /** What d_2.g's error view shows: the connection is missing. */
    val error: AppError get() = ExceptionError(java.net.ConnectException())
}

/** The countries of one continent; isLoading while more are being fetched. */
data class ContentState(
    val continent: ChipItemOwner,
    val items: List<Any?>,
    val isLoading: Boolean,
) : ContentUiState {
    /** d_2.j shows the countries' grid once the continent has some. */
    val gridVisible: Boolean get() = items.isNotEmpty()
}

typealias CountryListState = ContentUiState

/** What the user did in the country list. */
sealed interface CountryListEvent

typealias CountrySelection = CountryListEvent

/** The explore tab's retry (its error view, and its resume while in error): the chosen continent loads again if it has no countries. */
data object CountriesRetry : CountryListEvent

/** The explore tab's connection banner was closed by the user. */
data object ConnectionBannerDismissed : CountryListEvent
