package browse

/** The car browse tree's loaders, one per kind of category (the library callback's categoryLoaders). */
typealias BrowseCache = app.browse.CategoryLoaders
