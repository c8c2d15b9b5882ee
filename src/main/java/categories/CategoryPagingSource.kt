package categories

/** A discover category's pages: content repository, category permalink, content rules. */
typealias CategoryPagingSource = app.category.paging.CategoryPagingSource2
