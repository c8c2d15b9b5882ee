package app.stream3

import app.catalog.StreamItem
import app.stream2.StreamCacheEntry

class FindPreferredStreamCoroutine {
    // Prefers a stream that is not HLS, otherwise falls back to the first one
    fun find(input: StreamCacheEntry): StreamItem? {
        // Needed because first() below throws on an empty list.
        if (input.streams.isEmpty()) {
            return null
        }
        // The match ignores case, and either the format or the URL ending in hls excludes a
        // stream.
        val preferred = input.streams.firstOrNull { streamItem ->
            !streamItem.format.endsWith(
                "hls",
                true,
            ) && !streamItem.permalink.endsWith("hls", true)
        }
        return preferred ?: input.streams.first()
    }
}
