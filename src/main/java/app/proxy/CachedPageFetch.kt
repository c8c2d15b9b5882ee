/*
 * Serves one page of paged content from PageCache when the cached list covers it, and otherwise
 * runs the loader and merges its result into the cache. Pages are numbered from 1, so page p with
 * count n starts at index (p - 1) * n. When the id is already cached, loaded items are appended
 * and the total is updated. A new id gets a fresh CachedPages built from a copy of the loaded
 * items. The loader's result is always returned as it came, with or without data.
 */
package app.proxy

import cache.CachedPages
import cache.PageCache
import loaders.PageLoader
import logging.Logger
import paging.PagedContent
import paging.extras
import paging.items
import paging.pageCount
import paging.total
import results.DataResult
import results.SuccessResult

suspend fun fetchCachedPage(
    cache: PageCache,
    id: String,
    page: Int,
    count: Int,
    loader: PageLoader
): DataResult {
    val message = "Get page from cache: $id, page: $page, count: $count"
    val log = Logger.tree
    log.tag("Shared")
    log.debug(message)
    val cached = cache.pages.get(id) as CachedPages?
    var content: PagedContent? = null
    if (cached != null) {
        // Example: page 2 with count 10 over 25 cached items gives start 10 and end min(20, 25) =
        // 20, so the slice holds items 10 to 19.
        val start = (page - 1) * count
        val items = cached.items
        val end = Math.min(start + count, items.size)
        val slice: PagedContent?
        if (start >= 0 && start < items.size && end >= 0 && end < items.size) {
            val total = cached.total
            val subList = items.subList(start, end)
            val extras = cached.extras
            val pageCount = cached.pageCount
            slice = PagedContent(total, pageCount, page, extras, subList)
        } else {
            log.tag("Shared")
            log.debug("Cached content unavailable for given range")
            slice = null
        }
        if (slice != null) {
            log.tag("Shared")
            log.debug("Cached content unavailable for ".plus(id))
            content = slice
        }
    }

    if (content != null) {
        log.tag("Shared")
        log.debug("Paged content of $id returned from cache. Page: $page, count: $count")
        return SuccessResult(content)
    }

    val result = loader.invoke() as DataResult
    val loaded = result.getData() as PagedContent?
    if (loaded != null) {
        val pages = cache.pages
        val containsKey = pages.containsKey(id)
        val total = loaded.total
        val pageNumber = loaded.page
        val items = loaded.items
        when (containsKey) {
            true -> {
                // Items are appended in the order results arrive. Only total and items are
                // updated; pageCount and extras keep the values from the first insert.
                val existing = pages.get(id) as CachedPages?
                if (existing != null) {
                    val appendMessage = "Appending data for $id; page: $pageNumber, count: ${items.size}"
                    val appendLog = Logger.tree
                    appendLog.tag("Shared")
                    appendLog.debug(appendMessage)
                    existing.total = total
                    existing.items.addAll(items)
                }
            }

            false -> {
                val insertMessage = "Inserting data for $id; page: $pageNumber, count: ${items.size}"
                val insertLog = Logger.tree
                insertLog.tag("Shared")
                insertLog.debug(insertMessage)
                // The loaded items are copied into a new ArrayList, so later appends never write
                // into the loader's list.
                val list = ArrayList(items)
                val extras = loaded.extras
                val pageCount = loaded.pageCount
                pages.put(id, CachedPages(total, pageCount, list, extras))
            }
        }
    }
    // A failed or empty result leaves the cache untouched and is still returned to the caller.
    return result
}
