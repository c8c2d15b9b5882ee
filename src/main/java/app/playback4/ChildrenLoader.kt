/*
 * Resolves each requested child MediaItem into a playable item and, along the way, tries to start
 * a background queue build from the item's siblings. For every child it first looks for a sibling
 * list in callback.pendingByMediaId. The key is the parent permalink carried in the request's
 * searchQuery or, if that is missing, any pending list that holds the same media name; on a match
 * a SaveQueueTask is launched on callback.scope. Otherwise it falls back to
 * callback.childrenByParentId, the lists cached when categories were browsed, and launches
 * SaveChildQueueTask. Queue tasks are launched and not awaited, so load returns before they
 * finish.
 */
package app.playback4

import androidx.media3.common.MediaItem
import app.catalog.ContentType2
import app.logging.Log
import app.mediaid.extractMediaName
import app.mediaid.loadContentFromPermalinkOrQuery
import app.ui.toMediaKind
import com.google.common.collect.ImmutableList
import kotlinx.coroutines.launch

internal class ChildrenLoader(
    private val children: ImmutableList<MediaItem>,
    private val callback: ExtendedMediaSessionCallback
) {
    /**
     * Results keep the input order, but a child whose lookup returns null is dropped, so the list
     * can be shorter than the input, and it is empty for empty input.
     */
    suspend fun load(): List<MediaItem> {
        val processedChildren = mutableListOf<MediaItem>()
        for (child in children) {
            val mediaId = child.mediaId
            val mediaName = extractMediaName(mediaId)

            // The request's searchQuery field is read as the parent permalink, which is the key
            // under which the parent's children sit in pendingByMediaId.
            val parentPermalink: String? = child.requestMetadata.searchQuery
            var queuePopulated = false

            // Without a parent in the request, only look one up when a pending list holds this item
            val parentKnown = if (parentPermalink.isNullOrEmpty()) {
                // Items are compared by extracted media name, not by full media id, so two ids
                // with the same extracted name count as the same item.
                val pendingItems = callback.pendingByMediaId.values.flatten()
                pendingItems.isNotEmpty() && pendingItems.any { extractMediaName(it.mediaId) == mediaName }
            } else {
                true
            }

            if (parentKnown) {
                val activeParentPermalink = if (!parentPermalink.isNullOrEmpty()) {
                    parentPermalink
                } else {
                    // When several pending lists contain the name, the first entry in the map's
                    // iteration order is taken as the parent.
                    callback.pendingByMediaId.entries.firstOrNull { entry ->
                        entry.value.isNotEmpty() && entry.value.any { pendingChild ->
                            extractMediaName(pendingChild.mediaId) == mediaName
                        }
                    }?.key
                }

                // A searchQuery permalink with no pending list gives null here, and the child then
                // falls through to the cached-parent search below.
                val allSiblings = if (activeParentPermalink != null) {
                    callback.pendingByMediaId[activeParentPermalink]
                } else {
                    null
                }

                if (allSiblings != null) {
                    // Only playable siblings with a non-empty name enter the queue; for example,
                    // siblings [folder, a, b] where only a and b are playable give [a, b].
                    val filteredPermalinks = allSiblings.filter { it.mediaMetadata.isPlayable == true }
                        .map { extractMediaName(it.mediaId) }
                        .filter { it.isNotEmpty() }
                    val immutablePermalinks = filteredPermalinks.toList()

                    // The queue is built only when the current item is itself among those names,
                    // since it is passed to the task as the current entry.
                    if (immutablePermalinks.isNotEmpty() && immutablePermalinks.contains(mediaName)) {
                        callback.scope.launch {
                            SaveQueueTask(callback, immutablePermalinks, mediaName).run()
                        }
                        // Setting this skips the cached-parent search; launch returns at once, so
                        // the flag says nothing about whether the save succeeded.
                        queuePopulated = true
                    }
                }
            }

            if (!queuePopulated) {
                // The parent that listed this very id (its parent in it) first, else the first
                // cached parent whose children include this name.
                val bestMatch = callback.childrenByParentId.entries.sortedByDescending { entry -> entry.value.any { it.mediaId == mediaId } }.find { entry ->
                    entry.value.isNotEmpty() && entry.value.any { siblingChild ->
                        extractMediaName(siblingChild.mediaId) == mediaName
                    }
                }

                val parentId = bestMatch?.key
                val parentChildren = bestMatch?.value

                if (parentId != null && parentChildren != null) {
                    // A Podcast item gets a queue made only of its parent's playable Chapter
                    // children; every other kind keeps all playable, named siblings.
                    val currentItemType = toMediaKind(mediaName)
                    Log.d("MediaLibraryCallback: Found parent $parentId for $mediaName (type: ${currentItemType})")

                    val permalinks = when (currentItemType) {
                        ContentType2.Podcast -> {
                            val filtered = parentChildren.filter {
                                toMediaKind(extractMediaName(it.mediaId)) == ContentType2.Chapter &&
                                it.mediaMetadata.isPlayable == true
                            }
                            val permalinksList = filtered
                                .map { extractMediaName(it.mediaId) }
                                .filter { it.isNotEmpty() }
                                .toList()
                            Log.d("MediaLibraryCallback: Filtered ${permalinksList.size} chapters from ${parentChildren.size} children for podcast $parentId")
                            permalinksList
                        }
                        else -> {
                            val permalinksList = parentChildren.filter { it.mediaMetadata.isPlayable == true }
                                .map { extractMediaName(it.mediaId) }
                                .filter { it.isNotEmpty() }
                            permalinksList.toList()
                        }
                    }

                    // As above, no queue is started unless the current name appears in the built
                    // list.
                    if (permalinks.isNotEmpty() && permalinks.contains(mediaName)) {
                        Log.d("MediaLibraryCallback: Populating queue with ${permalinks.size} items for ${currentItemType}, current: $mediaName")
                        callback.scope.launch {
                            SaveChildQueueTask(callback, permalinks, mediaName).run()
                        }
                    } else {
                        Log.i("MediaLibraryCallback: Skipping queue population - permalinks empty (${permalinks.size}) or current item not in list")
                    }
                } else {
                    Log.d("MediaLibraryCallback: No parent found for $mediaName, will use default queue loading")
                }
            }

            // Every child is resolved by its media name and original item, whether or not a queue
            // task was launched for it.
            val sourceBuilder = callback.mediaResolver
            val item = sourceBuilder.loadContentFromPermalinkOrQuery(mediaName, mediaItem = child)
            if (item != null) {
                processedChildren.add(item)
            }
        }

        return processedChildren
    }
}
