package app.stream3

import app.player.state.FlowUtils
import app.remote.content.CategoryDto
import app.remote.content.PlaylistRemoteContent
import app.stream2.StreamCacheEntry

/**
 * The streams of the playlist fetched for [id] (its `play` page), in page order. Any other item
 * gives an entry with no streams.
 */
internal class ResolveFirstTransform(private val id: String) : (CategoryDto) -> StreamCacheEntry {
    override fun invoke(item: CategoryDto): StreamCacheEntry {
        val streams = (item as? PlaylistRemoteContent)?.streams.orEmpty()
            .mapTo(ArrayList()) { FlowUtils.toStreamItem(it) }
        return StreamCacheEntry(id, streams)
    }
}

/** Both stream lookups read the same page entry (they share its cache key). */
internal typealias ResolveTrackTransform = ResolveFirstTransform
