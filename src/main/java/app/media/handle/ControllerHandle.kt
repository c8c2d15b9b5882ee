package app.media.handle

/** A connected controller of one of the media services. */
typealias ControllerHandle = norrelor.NorrelorMediaBrowser
