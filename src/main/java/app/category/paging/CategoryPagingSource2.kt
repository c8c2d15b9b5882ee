/*
 * Pages through a category's content, turning each fetched Category into a CategoryPage that
 * carries its own nested Pager flow for that category's items. load first serves a page from an
 * in-memory map keyed by page number and load size. Otherwise it fetches from the repository,
 * marks premium status, fills the map without duplicate permalinks and derives keys from the
 * response. The map and the end flag last as long as this source instance.
 */
package app.category.paging

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.catalog.Category
import app.content.ContentRepository
import app.feed.CategoryPage
import app.logging.Log2
import app.util.CategoryNavigation
import app.result.Failure
import app.result.Success
import app.rules.ContentRules

class CategoryPagingSource2(
    internal val repository: ContentRepository,
    private val categoryPermalink: String,
    private val contentRules: ContentRules
) : PagingSource<Int, CategoryPage>() {
    /**
     * Keyed by both page and load size, so the same page requested with a different load size gets
     * its own entry.
     */
    private val cache = HashMap<CacheKey, MutableList<CategoryPage>>()
    /**
     * Set only when the initial load (null key) yields no categories; it then forces nextKey to
     * null.
     */
    private var reachedEnd: Boolean = false

    override fun getRefreshKey(state: PagingState<Int, CategoryPage>): Int? {
        Log2.setTag("Shared")
        Log2.debug("Categories - refresh called")
        return state.anchorPosition?.let { anchorPosition ->
            val closestPage = state.closestPageToPosition(anchorPosition)
            // Example: the closest page has prevKey 2, giving refresh key 3; a first page with
            // prevKey null and nextKey 2 gives 1.
            closestPage?.prevKey?.plus(1) ?: closestPage?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, CategoryPage> {
        // A null key marks the initial load, which starts at page 1.
        val page = params.key ?: 1
        val loadSize = params.loadSize
        val cacheKey = CacheKey(page, loadSize)

        Log2.setTag("Shared")
        Log2.debug("Load call for ${params.key}, loadSize: $loadSize calculated to $page")

        this.cache[cacheKey]?.let { categories ->
            val prevKey = if (page == 1) {null} else { page - 1 }
            // A cached list shorter than loadSize ends paging, e.g. 7 items at loadSize 20 gives a
            // null nextKey.
            val nextKey = if (categories.size < loadSize) { null } else { page + 1 }
            return LoadResult.Page(categories, prevKey, nextKey)
        }

        return when (val response = repository.fetchContent(categoryPermalink, page, loadSize)) {
            is Failure -> LoadResult.Error(response.error.toThrowable() ?: Throwable())
            is Success -> {
                // Results that are not a Category are dropped; if none remain, one Category with
                // this permalink and an empty title takes their place.
                val categories = response.value.content.mapNotNull { CategoryNavigation.toCategoryItem(it) as? Category }.ifEmpty {
                    reachedEnd = params.key == null
                    listOf(Category(categoryPermalink, "", false, null))
                }.map { category ->
                    val isPremium = contentRules.premiumStore.isPremium(category.permalink)
                    val item = category.copy(isPremium = isPremium)
                    // Each category gets its own Pager of 20-item pages, whose source the factory
                    // builds for that category's permalink.
                    val pagerSource = Pager(
                        config = PagingConfig(pageSize = 20, initialLoadSize = 20),
                        pagingSourceFactory = { CategoryPagingSource(category.permalink, repository) }
                    )
                    CategoryPage(item, pagerSource.flow)
                }

                // Only cache pages whose category permalink is not cached yet
                categories.forEach {
                    if (cache[cacheKey] == null) {
                        cache[cacheKey] = mutableListOf(it)
                    } else {
                        val exists = cache[cacheKey]!!.any { item ->
                            item.category.permalink == it.category.permalink
                        }
                        if (exists.not()) {
                            cache[cacheKey]!!.add(it)
                        }
                    }
                }

                val categoryItems = cache[cacheKey] ?: emptyList()
                // Keys come from the page number in the response, not from the request: server
                // page 3 gives prevKey 2, and page 1 gives null.
                val nxtPage = if (response.value.page == 1) null else response.value.page - 1
                // Example: page 4 of 4 gives null, while page 2 of 4 gives 3.
                val nxtKey = if (reachedEnd || response.value.page >= response.value.totalPages) null else response.value.page + 1
                LoadResult.Page(categoryItems, nxtPage, nxtKey)
            }
        }
    }

}
