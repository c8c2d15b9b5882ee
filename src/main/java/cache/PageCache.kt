package cache

/** The cached page loads (app.proxy.fetchCachedPage) keep their pages in the category page cache. */
typealias PageCache = app.cache.CategoryCache
