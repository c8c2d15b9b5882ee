package app.history

/**
 * The player step the home view model also takes (ExploreViewModel.analytics); SearchViewModel
 * plays a tapped station with it.
 */
typealias HistoryStore = autoplay.ConfigProvider
