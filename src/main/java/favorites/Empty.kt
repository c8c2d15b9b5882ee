package favorites

/** A favourites screen state (see ui.tabs.ContentState). */
typealias Empty = ui.tabs.Empty
