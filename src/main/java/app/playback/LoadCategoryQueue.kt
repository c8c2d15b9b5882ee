/*
 * Turns a category result into a playback queue: it keeps only items whose ID maps to the chapter
 * kind, builds a MediaItem for each queue ID concurrently, and replaces the store's queue with the
 * built list.
 */
package app.playback

import app.catalog.ContentType2
import bi.a
import app.ui.toMediaKind
import kotlinx.coroutines.coroutineScope

/**
 * Filters a category's items down to chapters and builds a MediaItem queue from them.
 */
class LoadCategoryQueue(
    private val repository: PodcastQueueRepository,
    private val contentId: String
) {
    suspend operator fun invoke(result: CategoryContent) {
        val contentIds = result.items
            .filter { it.id().toMediaKind() == ContentType2.Chapter }
            .map { it.id() }

        // With no chapters the current queue is left as it is, not cleared.
        if (contentIds.isEmpty()) {
            return
        }

        val queueIds = xg.m.t0(xg.m.Z(xg.m.r0(contentIds, i.a_2.y(contentId))))
        bi.b_2.a.a("LoadPodcastQueueUseCase: Building MediaItems locally (API disabled for testing)")
        // coroutineScope makes this call wait until every async build has finished.
        val mediaItems = coroutineScope {
            QueueItemsAwaiter(this, queueIds, repository).awaitItems()
        }
        bi.b_2.a.a("Updating queue with ${mediaItems.size} MediaItems from category")
        repository.queueStore.updateQueue(mediaItems)
    }
}
