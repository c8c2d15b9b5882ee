package app.ads

/**
 * The connection to the playback service, which the queue loaders take at construction
 * (app.di.ModuleDefinition 11 to 13).
 */
typealias SchemaProvider = app.media.connection.MediaConnectionHolder
