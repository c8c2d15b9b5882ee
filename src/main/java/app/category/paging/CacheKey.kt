package app.category.paging

/** A loaded page of a category, by page number and page size. */
data class CacheKey(val page: Int, val pageSize: Int)
