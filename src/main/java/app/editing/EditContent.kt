package app.editing

/** The category rows a list shows (see browse.BrowseState). */
typealias EditContent = browse.BrowseState
