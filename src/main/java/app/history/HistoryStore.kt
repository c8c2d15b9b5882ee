package app.history

/**
 * The player step the home view model also takes (ExploreViewModel.analytics); SearchViewModel
 * holds it and calls nothing on it.
 */
typealias HistoryStore = autoplay.ConfigProvider
