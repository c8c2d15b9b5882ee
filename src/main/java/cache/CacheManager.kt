package cache

/** The paging sources import the item cache under this package. */
typealias CacheManager = app.cache.CacheManager
