package app.playback

import androidx.media3.common.MediaItem

/**
 * Read side of the queue store: the items queued now.
 */
class PlaybackQueue(private val dispatcher: Dispatcher) {
    fun items(): List<MediaItem> = dispatcher.queue.value
}
