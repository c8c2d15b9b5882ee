package content

/** A category with its items, shown as one titled row (see app.catalog.CategoryGroup). */
typealias CategoryContent = app.catalog.CategoryGroup
