/*
 * Finds the id that follows the currently playing item in the playback queue by matching the
 * tracker's current permalink against the queue's media ids. It returns null when nothing is
 * current, the item isn't queued, or the item is the last in the queue and not radio.
 */
package autoplay

import app.catalog.ContentType2
import logging.Log
import app.ui.toMediaKind
import app.mediaid.extractMediaName
import app.playback.PlaybackQueue

class NextItemResolver(
    private val queueRepository: PlaybackQueue,
    private val playerState: AnalyticsTracker
) {
    fun nextId() : String? {
        Log.info("Play next from queue requested")
        // Determine current playable item id from player state
        val currentId = playerState.state().value.contentPermalink
        if (currentId == null) return null

        val ids = queueRepository.items().map { it.mediaId }
        Log.info("Current queue: ${ids.joinToString()}")
        // indexOf returns the first match, so if an id appears twice in the queue, its earliest
        // position decides.
        val currentIndex = ids.indexOf(currentId)
        if (currentIndex == -1) {
            Log.info("Current item ($currentId) not found in queue of size ${ids.size}; returning null")
            return null
        }
        val isCurrentItemLiveStream = toMediaKind(extractMediaName(currentId))  == ContentType2.Radio
        // With a queue of 3 and the current item at index 2, radio wraps to 0. Any other kind gets
        // index 3, which getOrNull turns into null.
        val nextIndex = if (isCurrentItemLiveStream && currentIndex == ids.size - 1) 0 else currentIndex + 1

        // Radio wraps around to the first item at the end of the queue
        val nextId = ids.getOrNull(nextIndex)
        return nextId
    }
}
