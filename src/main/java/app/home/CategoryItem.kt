package app.home

/** A catalogue entry as the station page's schedule lists it (its shows), see app.catalog. */
typealias CategoryItem = app.catalog.CategoryItem
