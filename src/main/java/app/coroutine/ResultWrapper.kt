/*
 * Suspending load always returns a Success wrapping an empty list.
 */
package app.coroutine

import app.result.Success

class ResultWrapper {
    suspend fun load() = Success(emptyList<Any>())
}
