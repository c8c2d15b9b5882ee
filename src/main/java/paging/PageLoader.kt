package paging

import app.proxy.fetchCachedPage
import cache.PageCache
import results.DataResult

/** The cached page load (app.proxy.fetchCachedPage) under the name the search calls. */
object PageLoader {
    suspend fun loadPage(cache: PageCache, id: String, page: Int, count: Int, loader: loaders.PageLoader): DataResult =
        fetchCachedPage(cache, id, page, count, loader)
}
