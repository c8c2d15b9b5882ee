package app.items

/** A catalog item with a permalink. */
typealias ContentItem = app.catalog.CategoryItem2
