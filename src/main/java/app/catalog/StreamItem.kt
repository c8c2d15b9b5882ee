package app.catalog

/** One stream of a page's playlist, as the stream resolver picks it. */
typealias StreamItem = Stream
