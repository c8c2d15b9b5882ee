package category

/** A category with its items (see app.catalog.CategoryGroup). */
typealias CategoryGroup = app.catalog.CategoryGroup
