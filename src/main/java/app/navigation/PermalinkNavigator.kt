package app.navigation

/** Queues the tapped station with its siblings by permalink (the search screen's navigator). */
typealias PermalinkNavigator = app.playback.PermalinkQueueLoader
