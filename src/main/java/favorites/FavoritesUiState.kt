package favorites

/** The favourites' lists and tab as the first commit's tabs screen (ComposeUiHelpers.LibraryTabsScreen) reads them. */
typealias FavoritesUiState = ui.tabs.Content

typealias FavoritesTab = ui.tabs.ClickEvent

/** The tab row shows when podcasts are enabled (Content's isPodcastsEnabled). */
val FavoritesUiState.showTabs: Boolean get() = isPodcastsEnabled
