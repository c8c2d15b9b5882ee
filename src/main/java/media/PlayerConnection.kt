package media

/** The connection to the playback service, as the permalink queue loader names it. */
typealias PlayerConnection = app.media.connection.MediaConnectionHolder
