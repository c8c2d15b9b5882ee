/*
 * Starts one async child in the caller's scope for each permalink, each running FetchPermalink,
 * then awaits them all and flattens the lists in input order.
 */
package app.playback

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class FetchAllPermalinks(private val permalinks: List<String>, private val repository: RadioQueueUseCase) {

    suspend fun fetchAll(scope: CoroutineScope): List<Any?> {
        return permalinks.map { permalink ->
            scope.async {
                FetchPermalink(repository, permalink).fetch()
            }
        }.awaitAll().flatten()
    }
}
