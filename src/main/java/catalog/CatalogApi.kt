package catalog

/** The player state source (see app.catalog.CatalogApi). */
typealias CatalogApi = app.catalog.CatalogApi
