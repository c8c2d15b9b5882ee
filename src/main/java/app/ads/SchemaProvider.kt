package app.ads

/** The Koin modules' name for the queue use cases' player connection (media.PlayerConnection). */
typealias SchemaProvider = media.PlayerConnection
