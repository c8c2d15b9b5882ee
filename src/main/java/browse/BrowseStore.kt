package browse

/** The car browse tree's default category loader, a single of the browse module. */
typealias BrowseStore = app.browse.DefaultCategoryLoader
