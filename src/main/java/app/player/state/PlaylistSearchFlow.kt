package app.player.state

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** [upstream] narrowed to what concerns [mediaId], by PlayerFlowFilter's [variant]. */
class PlaylistSearchFlow(
    private val upstream: Flow<Any?>,
    private val mediaId: String,
    private val variant: Int
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(PlayerFlowFilter(collector, mediaId, variant))
    }
}
