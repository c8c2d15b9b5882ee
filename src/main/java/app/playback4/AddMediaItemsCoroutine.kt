/*
 * Turns each incoming media item into a playable one, taking one of two paths per item. An item
 * with a search query runs a search and plays the first result's permalink; for a podcast result,
 * it plays the permalink of the chapter fetched for it. An item without a query decodes its media
 * id into a category and content, or falls back to the extracted media name. Both paths end in
 * mediaResolver, and items it cannot resolve are dropped, so the result can be shorter than the
 * input.
 */
package app.playback4

import androidx.media3.common.MediaItem
import app.catalog.Chapter
import app.catalog.Podcast
import app.catalog.Radio
import app.catalog.RadioPlaylistEntity
import app.logging.Log2
import app.mediaid.extractMediaName
import app.mediaid.loadContentFromPermalinkOrQuery
import app.mediaid.splitMediaId
import com.google.common.collect.ImmutableList
import kotlinx.coroutines.launch

/**
 * Resolves the given media items into playable media items.
 */
internal suspend fun MediaSessionCallback.addMediaItems(mediaItems: ImmutableList<MediaItem>): MutableList<MediaItem> {
    val resolvedMediaItems = mutableListOf<MediaItem>()
    mediaItems.forEach { mediaItem: MediaItem ->
        /* A search query is resolved to a permalink through the first search result. */
        val tempUrlTest = mediaItem.requestMetadata.searchQuery
        if (tempUrlTest.isNullOrEmpty().not()) {
            val search = searchSource.search(tempUrlTest!!, 100)
            // A failed search gives a null list here and so no permalink.
            val searchResultResolvedList = search.getOrNull() as List<RadioPlaylistEntity>?
            val searchResultResolvedListSingle = searchResultResolvedList?.firstOrNull()
            val tempUrlQueryQuestion: String?
            when (searchResultResolvedListSingle) {
                is Radio -> {
                    tempUrlQueryQuestion = searchResultResolvedListSingle.permalink
                }
                is Podcast -> {
                    // A podcast result is played through the chapter its page loads, not through
                    // the podcast permalink itself.
                    val fetchResult = contentLoader.fetchPage(searchResultResolvedListSingle.permalink)
                    val chapter = fetchResult.getOrNull() as Chapter?
                    tempUrlQueryQuestion = chapter?.permalink
                }
                else -> {
                    tempUrlQueryQuestion = null
                }
            }
            // Only a radio first result starts the playlist update, which passes every radio
            // permalink in the results with the chosen permalink as parent; it is launched in
            // scope and not awaited.
            if (tempUrlQueryQuestion != null && searchResultResolvedList != null) {
                val radioList = searchResultResolvedList.filterIsInstance<Radio>()
                val podcastList = searchResultResolvedList.filterIsInstance<Podcast>()
                when (searchResultResolvedListSingle) {
                    is Radio -> if (radioList.isNotEmpty()) scope.launch { updatePlaylistChildren(radioList.map { it.permalink } as ArrayList<String>, tempUrlQueryQuestion) }
                    else -> {
                    }
                }
            }
            // A missing permalink adds nothing for this item: no result, a result of another type,
            // or a podcast whose page fetch failed.
            if (tempUrlQueryQuestion.isNullOrEmpty().not()) {
                val resolvedMediaItem = mediaResolver.loadContentFromPermalinkOrQuery(tempUrlQueryQuestion!!, mediaItem = mediaItem)
                resolvedMediaItem?.let {
                    resolvedMediaItems.add(it)
                }
            }
        } else {
            // Resolve the item from its media id
            val mediaId = mediaItem.mediaId
            // splitMediaId returns null for an id it cannot split, and such an id falls back to
            // extractMediaName below.
            val categoryAndMediaId: Pair<String, String>? = splitMediaId(mediaId)
            val mediaItemPermalinkQueryCategory: String?
            if (categoryAndMediaId != null) {
                val (category, content) = categoryAndMediaId
                Log2.debug("Decoded mediaId - category: $category, content: $content")
                val queue = (playlistSource.queue.value)
                /* Load the queue unless it already contains this item */
                val isCurrentQueryInQueue = queue.any { it.mediaId == content }
                // Queue loading is launched without waiting when the queue is empty or lacks this
                // content id, so the returned item does not depend on it finishing.
                if (queue.isEmpty() || isCurrentQueryInQueue.not()) {
                    scope.launch { resolveMediaItem(category, content) }
                } else {
                    Log2.debug("MediaSessionCallback: Queue already populated (${queue.size} items) and contains current item, skipping queue loading")
                }
                mediaItemPermalinkQueryCategory = content
            } else {
                mediaItemPermalinkQueryCategory = mediaId.extractMediaName()
            }
            if (mediaItemPermalinkQueryCategory.isNullOrEmpty().not()) {
                val resolvedMediaItem = mediaResolver.loadContentFromPermalinkOrQuery(mediaItemPermalinkQueryCategory!!, mediaItem = mediaItem)
                resolvedMediaItem?.let {
                    resolvedMediaItems.add(it)
                }
            }
        }
    }

    return resolvedMediaItems
}
