package app.catalog

/** The stream a feed lookup should play, when the caller already chose one. */
typealias CatalogQuery = Stream
