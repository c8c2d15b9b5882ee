package content

/** The queue store, under the name the playback service casts it to when the content changes. */
typealias DefaultContentTracker = app.dispatch.Dispatcher
