package app.session

/** The session holder, as the search view model follows the session's changes. */
typealias SessionTracker = SessionHolder
