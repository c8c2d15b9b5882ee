package content

/** A category page with its items (see app.catalog.CategoryGroup). */
typealias CategoryItemsModel = app.catalog.CategoryGroup
