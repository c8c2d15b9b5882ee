package groups

/** A country of the explore grid (see app.countries.CategoryItemModel). */
typealias GridEntry = app.countries.CategoryItemModel

/** A category with its items, shown as one row (see app.catalog.CategoryGroup). */
typealias Group = app.catalog.CategoryGroup
