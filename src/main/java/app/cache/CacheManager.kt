package app.cache

import java.util.concurrent.ConcurrentHashMap

/**
 * In-memory cache of content items by id (their permalink). Koin keeps one per qualifier
 * (radios, podcasts, ...); nothing expires before the process ends.
 */
class CacheManager {
    val items: MutableMap<String, Any> = ConcurrentHashMap()
}
