package favorites

/** A favourites screen state (see ui.tabs.ContentState). */
typealias Failure = ui.tabs.Failure
