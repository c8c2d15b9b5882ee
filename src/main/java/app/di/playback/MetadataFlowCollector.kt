/*
 * Watches the screen state and hands each new I_2 metadata value to the PlayerService on the given
 * dispatcher. collectLatest cancels an unfinished publish when newer metadata arrives.
 */
package app.di.playback

import app.datastate.DataState
import app.log.Log2
import app.player.service.PlayerService
import app.screenstate.ScreenStateHolder
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.mapNotNull
import n2.I_2
import kotlinx.coroutines.withContext

internal class MetadataFlowCollector(
    private val source: ScreenStateHolder,
    private val dispatcher: CoroutineDispatcher,
    private val metadataSource: PlayerService,
) {
    suspend fun collect() {
        // A non-DataState emission throws at the cast; states whose data is null or not I_2 are
        // skipped.
        source.stateFlow.mapNotNull { (it as DataState<*>).data as? I_2 }.collectLatest { metadata ->
            Log2.logger.info("Metadata observed: ${metadata.title}, ${metadata.artist}, ${metadata.albumTitle}")
            withContext(dispatcher) { publishMetadata(metadataSource, metadata) }
        }
    }
}

/** The screen's metadata becomes the player's playlist metadata, which the media session shows. */
private fun publishMetadata(player: PlayerService, metadata: I_2) {
    player.playlistMetadata = metadata
}
