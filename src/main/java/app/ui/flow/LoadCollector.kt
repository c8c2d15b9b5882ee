package app.ui.flow

import kotlinx.coroutines.CoroutineScope
import playback.PlaybackState2

class LoadCollector(
    private val handler: ReferenceCleaner,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A null settings means nothing is collected; an idle or ended player clears the reference.
        handler.settings?.observe()?.collect { playback ->
            handler.current.value = playback.takeUnless { it.state == PlaybackState2.Idle || it.state == PlaybackState2.Ended }
        }
    }
}
