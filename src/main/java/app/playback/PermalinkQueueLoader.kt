/*
 * Rebuilds the playback queue from a list of permalinks plus the current media id. It reads the
 * current queue ids, works out the desired id list, and returns early when they already match.
 * Otherwise it fetches every desired permalink concurrently and passes the flattened items to
 * queueStore.updateQueue.
 */
package app.playback

import app.media.fetchPermalink
import autoplay.PlayableSourceBuilder
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import logging.Log2
import media.PlayerConnection
import queue.Dispatcher

class PermalinkQueueLoader(
    playerConnection: PlayerConnection,
    val api: PlayableSourceBuilder,
    private val queueRepository: PlaybackQueue,
    private val queueStore: Dispatcher
) {
    suspend fun loadFromPermalinks(
        currentMediaId: String,
        permalinks: List<String>
    ) {
        // An empty list returns before the queue is read, so the current media id alone never
        // forms a queue.
        if (permalinks.isEmpty()) {
            Log2.info("LoadQueueFromPermalinksUseCase: Empty permalinks list, skipping")
            return
        }

        Log2.debug(
            "LoadQueueFromPermalinksUseCase: Loading queue from ${permalinks.size} permalinks, current: $currentMediaId"
        )

        // Get current queue to check if already loaded
        val currentQueueIds = queueRepository.items().map { it.mediaId }
        // For permalinks [a, b] with current c the desired list is [a, b, c]; with current b it
        // stays [a, b].
        val desiredQueueIds = if (permalinks.contains(currentMediaId)) {
            permalinks
        } else {
            permalinks + listOf(currentMediaId)
        }

        // Check if queue already matches
        if (currentQueueIds.isNotEmpty() && currentQueueIds == desiredQueueIds) {
            Log2.debug("LoadQueueFromPermalinksUseCase: Queue already matches desired list, skipping update")
            return
        }

        Log2.debug("LoadQueueFromPermalinksUseCase: Building MediaItems locally (API disabled for testing)")

        // Fetch the items of every permalink concurrently
        val items = coroutineScope {
            // awaitAll keeps the order of desiredQueueIds, and a failing fetch throws out of
            // coroutineScope, so updateQueue is then not reached.
            desiredQueueIds.map { permalink -> async { api.fetchPermalink(permalink) } }.awaitAll().flatten()
        }

        Log2.debug("LoadQueueFromPermalinksUseCase: Updating queue with ${items.size} MediaItems")
        queueStore.updateQueue(items)
    }
}
