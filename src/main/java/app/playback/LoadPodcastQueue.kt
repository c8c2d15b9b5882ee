/*
 * Takes a podcast's ID list, drops IDs already in the queue, builds MediaItems for the rest
 * concurrently and replaces the store's queue with them.
 */
package app.playback

import bi.a
import kotlinx.coroutines.coroutineScope

/**
 * Filters existing IDs and updates the podcast queue using podcast fallback.
 */
class LoadPodcastQueue(
    private val contentId: String,
    private val repository: PodcastQueueRepository,
    private val existingIds: Set<String>
) {
    suspend operator fun invoke(result: List<String>) {
        // existingIds is the snapshot taken before the category queue was written, so for queue
        // {a} and result [a, b] only [b] is kept.
        val newIds = result.filterNot { it in existingIds }
        if (newIds.isEmpty()) {
            return
        }

        val queueIds = xg.m.t0(xg.m.Z(xg.m.r0(newIds, i.a_2.y(contentId))))
        bi.b_2.a.a("LoadPodcastQueueUseCase: Building MediaItems locally (API disabled for testing, podcast fallback)")
        val mediaItems = coroutineScope {
            PodcastItemsAwaiter(this, queueIds, repository).awaitItems()
        }
        bi.b_2.a.a("Updating queue with ${mediaItems.size} MediaItems from podcast")
        repository.queueStore.updateQueue(mediaItems)
    }
}
