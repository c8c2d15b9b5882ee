package app.playback

import autoplay.PlayableSourceBuilder
import app.catalog.ContentType2
import app.paging.QuerySource
import app.paging.RemotePageSource
import app.player.state.flatMap
import app.player.state.onFailure
import app.player.state.onSuccess
import app.ui.toMediaKind
import bi.a

/**
 * Repository for managing podcast queue operations.
 * Coordinates between the content sources and the queue store to build queues from podcast/related content.
 */
class PodcastQueueRepository(
    val remoteSource: RemotePageSource,
    val localSource: QuerySource,
    val categorySource: UserProfile,
    val queueSource: PlaybackQueue,
    val dataStore: PlayableSourceBuilder,
    schemaProvider: SchemaProvider,
    val queueStore: Dispatcher
) {

    /**
     * Loads a podcast queue based on the content type and category.
     *
     * Only chapters that are not yet queued are handled: the category's chapters are
     * queued first, then the IDs of the content's podcast that are not already queued.
     * A failed read of the podcast IDs is logged and handled by [HandleQueueError].
     */
    suspend fun loadPodcastQueue(
        contentId: String,
        category: String?
    ) {
        bi.b_2.a.a("Loading podcast queue for content: $contentId, category: $category")

        // Only chapter IDs lead to a queue update; every other kind is just logged.
        when (contentId.toMediaKind()) {
            ContentType2.Chapter -> {
                // The queued IDs are read once, and this set is used for both duplicate checks
                // below.
                val existing = xg.m.E0(queueSource.items().map { it.mediaId })
                // A chapter that is already queued means nothing is fetched at all.
                if (contentId in existing) {
                    bi.b_2.a.a("Content already in queue, skipping update")
                    return
                }
                // The category step runs before the podcast content is fetched, so its queue
                // update comes first.
                categorySource.fetchCategory(category).onSuccess { LoadCategoryQueue(this, contentId)(it) }
                // A null from flatMap or onSuccess ends the load here without touching the queue.
                val queueIdsResult = remoteSource.fetchPage(contentId)
                    .flatMap { ResolveQueueEntry(this)(it) } ?: return
                val fallbackResult = queueIdsResult
                    .onSuccess { LoadPodcastQueue(contentId, this, existing)(it) } ?: return
                // Only a failed read of the podcast IDs reaches HandleQueueError, which clears the
                // queue.
                fallbackResult.onFailure { HandleQueueError(this)(it) }
            }
            else -> {
                bi.b_2.a.a("Content is not a chapter, skipping queue update")
            }
        }
    }
}
