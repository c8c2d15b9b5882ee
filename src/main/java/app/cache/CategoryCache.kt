package app.cache

import java.util.concurrent.ConcurrentHashMap

/**
 * The in-memory cache of category pages (Koin's "privateCategoryMemoryCache"); LanguageObserver
 * clears it when the language changes, since the pages come in the user's language.
 */
class CategoryCache {
    val cache: MutableMap<String, Any> = ConcurrentHashMap()

    /** The same map, under the name the cached page loads (app.proxy.fetchCachedPage) read. */
    val pages: MutableMap<String, Any> get() = cache
}
