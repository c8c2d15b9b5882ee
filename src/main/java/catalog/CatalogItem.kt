package catalog

/** An entry of a category page shown as a card (see app.catalog.CategoryItem2). */
typealias CatalogItem = app.catalog.CategoryItem2

/** A category entry: its card takes the wide size and ratio. */
typealias RatioItem = app.catalog.Category

/** The card's image: the entry's logo. */
val CatalogItem.imageUrl: String? get() = logo
