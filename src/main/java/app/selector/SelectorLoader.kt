package app.selector

import app.stream3.StreamResolver

/** What stream selection knows: the stream URLs that failed, which the resolver skips from now on. */
class StreamState(val brokenUrls: MutableSet<String>)

/** Stream selection backed by [streamResolver]; the playback service marks failed streams here. */
class SelectorLoader(val streamResolver: StreamResolver) {
    val streamState = StreamState(streamResolver.seenIds)
}
