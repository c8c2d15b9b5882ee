/*
 * Serves one category's items to the Paging library as numbered pages starting at 1. load answers
 * from a per-instance cache keyed by page and load size when it can, otherwise fetches from the
 * repository and merges the items into that cache.
 */
package app.category.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.catalog.CategoryItem2
import app.content.ContentRepository
import app.player.state.FlowUtils
import app.util.CategoryNavigation
import logging.Log2
import result.Failure
import result.Success

class CategoryPagingSource(categoryPermalink: String, discoverRepository: ContentRepository) : PagingSource<kotlin.Int, CategoryItem2>() {

    private val discoverRepository: ContentRepository = discoverRepository
    private val categoryPermalink: String = categoryPermalink
    /**
     * Lives as long as this source and entries are never removed, so a page once filled is served
     * from here on every later load with the same page and size.
     */
    private val cache = HashMap<CacheKey, MutableList<CategoryItem2>>()

    override fun getRefreshKey(state: PagingState<Int, CategoryItem2>): Int? {
        Log2.tag("Shared")
        val logStr = "Categories - refresh called"
        Log2.debug(logStr)

        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            // Reloads the page holding the anchor: with prevKey 2 that is page 3; on the first
            // page, whose prevKey is null, nextKey 2 minus 1 gives 1.
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, CategoryItem2> {
        val page: Int = params.key ?: 1
        val pageSize: Int = params.loadSize
        val logStr = "Load call for ${params.key}, loadSize: $pageSize calculated to $page"
        Log2.tag("Shared")
        Log2.debug(logStr)

        val cacheKey = CacheKey(page, pageSize)
        // A cached page of 12 items with pageSize 20 ends paging here (nextKey null), because a
        // page shorter than the load size counts as the last.
        cache[cacheKey]?.let {
            // page is in cache, we won't make any network request
            return LoadResult.Page(
                data = it,
                prevKey = if (page == 1) null else page.minus(1),
                nextKey = if (it.size < pageSize) null else page.plus(1)
            )
        }

        // A fetch with no mappable items leaves the entry unset, so an empty page is returned and
        // nothing is cached. A Failure becomes LoadResult.Error, which falls back to a bare
        // Throwable when the error gives none.
        return when (
            val result = discoverRepository.fetchContent(
                permalink = categoryPermalink,
                offset = page,
                limit = pageSize
            )
        ) {
            is Success -> {
                FlowUtils.toArrayList(result.value.content.mapNotNull { CategoryNavigation.toCategoryItem(it) }).apply {
                    forEach { item ->
                        val list = cache[cacheKey]
                        if (list == null) {
                            cache[cacheKey] = mutableListOf(item)
                        } else {
                            // Items whose id is already in the cached list are dropped, so each id
                            // appears at most once per page.
                            if (!list.any { it.id() == item.id() }) {
                                list.add(item)
                            }
                        }
                    }
                }

                // Keys come from the server's page numbers: page 3 of totalPages 3 gives prevKey 2
                // and nextKey null.
                LoadResult.Page(
                    data = cache[cacheKey] ?: emptyList(),
                    prevKey = if (result.value.page == 1) null else result.value.page.minus(1),
                    nextKey = if (result.value.page >= result.value.totalPages) null else result.value.page.plus(1)
                )
            }
            is Failure -> LoadResult.Error(result.error.toThrowable() ?: Throwable())
        }
    }
}
