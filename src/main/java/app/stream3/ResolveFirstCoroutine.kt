package app.stream3

import app.result.Result
import app.stream2.StreamCacheEntry
import app.player.state.FlowUtils

internal class ResolveFirstCoroutine(
    val resolver: StreamResolver,
    val query: String,
) {
    /**
     * Fetches the playlist page (query/play) for query and maps a success through ResolveFirstTransform.
     */
    suspend fun resolve(): Result<StreamCacheEntry> {
        return FlowUtils.mapSuccess(
            resolver.api.fetchDetailPage(query),
            ResolveFirstTransform(query),
        )
    }
}
