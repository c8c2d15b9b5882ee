package app.playback

/** The connection to the playback service, as the podcast queue repository names it. */
typealias SchemaProvider = app.media.connection.MediaConnectionHolder
