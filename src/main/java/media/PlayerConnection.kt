package media

/** The queue use cases' name for the connection to the media services. */
typealias PlayerConnection = app.media.connection.MediaConnectionHolder
