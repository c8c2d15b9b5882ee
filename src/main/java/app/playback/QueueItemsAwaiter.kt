/*
 * Runs QueueItemLoader for every ID as a separate async job in the caller's scope, then awaits the
 * whole batch, so one failed build throws here.
 */
package app.playback

import androidx.media3.common.MediaItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

/**
 * Builds MediaItems for the given IDs concurrently and awaits them.
 */
class QueueItemsAwaiter(
    private val scope: CoroutineScope,
    private val items: List<String>,
    private val repository: PodcastQueueRepository
) {
    /**
     * The result order matches items.
     */
    suspend fun awaitItems(): List<MediaItem> = xg.m.c0(
        items.map { podcastId ->
            scope.async {
                QueueItemLoader(repository, podcastId).load()
            }
        }.awaitAll()
    )
}
