package favorites

/** A favourites screen state (see ui.tabs.ContentState). */
typealias Loading = ui.tabs.Loading
