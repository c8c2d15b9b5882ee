package app.search2

/** Where a tapped search result leads: a radio (queued with the other results) or a podcast page. */
sealed interface SearchNavigationEvent
