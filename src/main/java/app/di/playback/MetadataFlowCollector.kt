package app.di.playback

import app.flow.StateFlowAdapter
import app.log.Log2
import app.player.service.PlayerService
import app.screenstate.ScreenStateHolder
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext

internal class MetadataFlowCollector(
    private val source: ScreenStateHolder,
    private val dispatcher: CoroutineDispatcher,
    private val metadataSource: PlayerService,
) {
    suspend fun collect() {
        // collectLatest cancels an unfinished publish when newer metadata arrives, so only the
        // latest value is sure to be published.
        StateFlowAdapter(source.stateFlow, 3).collectLatest { metadata ->
            Log2.logger.info("Metadata observed: ${metadata.title}, ${metadata.artist}, ${metadata.album}")
            // Only publishing moves to the given dispatcher; collection stays on the caller's
            // context.
            withContext(dispatcher) { publishMetadata(metadataSource, metadata) }
        }
    }
}
