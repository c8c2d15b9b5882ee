/*
 * Starts one async chapter build per ID in the given scope, so the builds run at the same time,
 * then waits until all of them are done.
 */
package app.playback

import androidx.media3.common.MediaItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

/**
 * Builds MediaItems for the given chapter IDs concurrently and awaits them.
 */
class ChapterItemsAwaiter(
    private val scope: CoroutineScope,
    private val items: List<String>,
    private val source: PermalinkQueueLoader
) {
    /**
     * The awaited results keep the order of items.
     */
    suspend fun awaitItems(): List<MediaItem> = xg.m.c0(
        items.map { chapterId ->
            scope.async {
                ChapterItemLoader(source, chapterId).load()
            }
        }.awaitAll()
    )
}
