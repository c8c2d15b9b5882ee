package app.navigation

/** Queues the radios of a list around the one opened (app.playback.PermalinkQueueLoader). */
typealias PermalinkNavigator = app.playback.PermalinkQueueLoader
