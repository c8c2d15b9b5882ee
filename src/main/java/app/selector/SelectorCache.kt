package app.selector

import app.stream3.StreamResolver

/** The catalog selector the feed reads queries from; [dataSource] is its stream resolver. */
class SelectorCache(streamResolver: StreamResolver) {
    val dataSource = streamResolver
}
