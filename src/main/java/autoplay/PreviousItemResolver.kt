package autoplay

import app.catalog.ContentType2
import app.ui.toMediaKind
import app.mediaid.extractMediaName
import app.playback.PlaybackQueue

class PreviousItemResolver(
    private val queueRepository: PlaybackQueue,
    private val playerState: AnalyticsTracker
) {
    /**
     * Returns null when nothing is playing or the current item is not queued.
     */
    fun previousId(): String? {
        // Determine current playable item id from player state
        val currentId = playerState.state().value.contentPermalink
        if (currentId == null) return null

        val ids = queueRepository.items().map { it.mediaId }
        val currentIndex = ids.indexOf(currentId)
        if (currentIndex == -1) return null
        val isCurrentItemLiveStream = toMediaKind(extractMediaName(currentId))  == ContentType2.Radio
        // Radio wraps around to the last item at the beginning of the queue
        val prevIndex = if (isCurrentItemLiveStream && currentIndex == 0) ids.size - 1 else currentIndex - 1

        return ids.getOrNull(prevIndex)
    }
}
