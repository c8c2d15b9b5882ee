package app.stream3

import app.player.state.FlowUtils
import app.remote.content.CategoryDto
import app.remote.content.PlaylistRemoteContent
import app.stream2.StreamCacheEntry
import remote.model.BaseContentResponse
import remote.model.ListBody
import remote.model.SingleBody

/**
 * The streams of the page fetched for [id]: every playlist item of its body, in page order. A page
 * without a playlist gives an entry with no streams.
 */
internal class ResolveFirstTransform(private val id: String) : (BaseContentResponse) -> StreamCacheEntry {
    override fun invoke(page: BaseContentResponse): StreamCacheEntry {
        val items: List<CategoryDto> = when (val body = page.body) {
            is ListBody -> body.content
            is SingleBody -> listOf(body.content)
            else -> emptyList()
        }
        val streams = items.filterIsInstance<PlaylistRemoteContent>()
            .flatMap { it.streams }
            .mapTo(ArrayList()) { FlowUtils.toStreamItem(it) }
        return StreamCacheEntry(id, streams)
    }
}

/** Both stream lookups read the same page entry (they share its cache key). */
internal typealias ResolveTrackTransform = ResolveFirstTransform
