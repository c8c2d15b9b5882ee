package app.playback

/** The queue store, under the name the podcast queue repository uses. */
typealias Dispatcher = app.dispatch.Dispatcher
