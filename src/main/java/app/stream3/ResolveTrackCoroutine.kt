package app.stream3

import app.result.Result
import app.stream2.StreamCacheEntry
import app.player.state.FlowUtils

internal class ResolveTrackCoroutine(
    val resolver: StreamResolver,
    val query: String,
) {
    /**
     * Fetches the playlist page (query/play) for query and maps a success through ResolveTrackTransform.
     */
    suspend fun resolve(): Result<StreamCacheEntry> {
        return FlowUtils.mapSuccess(
            resolver.api.fetchDetailPage(query),
            ResolveTrackTransform(query),
        )
    }
}
