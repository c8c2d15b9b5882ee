package categories

/** A discover category's pager (content repository, category permalink, content rules), as the home's tabs collect it. */
typealias CategoryPagingSource = app.home.DiscoverPager
