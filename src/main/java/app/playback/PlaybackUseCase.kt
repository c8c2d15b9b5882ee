package app.playback

import androidx.media3.common.MediaItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * The queue as the player and the widget read it.
 */
class PlaybackUseCase(private val dispatcher: Dispatcher) {
    fun queue(): StateFlow<List<MediaItem>> = dispatcher.queue

    fun observe(): Flow<List<MediaItem>> = dispatcher.queue
}
