package watch

import kotlinx.coroutines.flow.update
import playback.CurrentPlayback

/** Puts the playing item's permalink and whether it plays into the watch state. */
class StateUpdater(private val manager: HuaweiWatchManager) : suspend (CurrentPlayback) -> Unit {
    override suspend fun invoke(playback: CurrentPlayback) {
        val playState = if (playback.isPlaying) PlayState.PLAY else PlayState.NONE
        manager.connectionState.update { it.copy(permalink = playback.permalink, currentPlayState = playState) }
    }
}
