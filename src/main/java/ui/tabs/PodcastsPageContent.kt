package ui.tabs

/** The favourites' lists as TabPagerContent's pages read them. */
typealias PodcastsPageContent = Content
