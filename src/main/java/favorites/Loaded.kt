package favorites

/** The favourites lists once loaded (see ui.tabs.Content). */
internal typealias Loaded = ui.tabs.Content
