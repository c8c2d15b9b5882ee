package app.playback

/** The Koin modules' name (app.ads.SchemaProvider) for the queue use cases' player connection. */
typealias SchemaProvider = media.PlayerConnection
