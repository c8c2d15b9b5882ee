package app.proxy

import app.cache.CacheManager
import app.result.Result
import app.result.Success

/**
 * The item cached under key, or the one fetchLambda loads, which is cached when it succeeds; a
 * failure is returned and leaves the cache as it was.
 */
@Suppress("UNCHECKED_CAST")
suspend fun <T> getOrLoadCachedItem(cache: CacheManager, key: String, fetchLambda: suspend () -> Result<T>): Result<T> {
    cache.items[key]?.let { return Success(it as T) }
    val result = fetchLambda()
    if (result is Success) result.value?.let { cache.items[key] = it }
    return result
}

@JvmName("getOrLoadCachedItemIn")
suspend fun <T> CacheManager.getOrLoadCachedItem(key: String, fetchLambda: suspend () -> Result<T>): Result<T> =
    getOrLoadCachedItem(this, key, fetchLambda)
