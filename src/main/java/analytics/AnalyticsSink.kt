package analytics

/** The player state source that the playback tracker reads (see app.catalog.CatalogApi). */
typealias AnalyticsSink = app.catalog.CatalogApi
