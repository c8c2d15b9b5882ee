package app.category

/** A country list item (see app.countries.CategoryItemModel). */
typealias CategoryItemModel = app.countries.CategoryItemModel
