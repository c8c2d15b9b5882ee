/*
 * When invoked, logs the media id, stream URI and position, then stores them through the
 * repository's queries.
 */
package app.localdb

import bi.a
import bi.b_2
import bi.g

class SavePlaybackResumption(private val mediaId: String, private val streamUri: String, private val playbackPosition: Long, private val repository: PlaybackResumptionRepository) {
    suspend operator fun invoke() {
        val message = "Inserting $mediaId, $streamUri, $playbackPosition into playback resumption repository"
        // Log the message under the "Shared" tag
        val logger = b_2.a
        logger.g("Shared")
        logger.a(message)
        // The first argument is always 1L, whatever media id is being saved.
        repository.queries.savePlaybackResumption(1L, mediaId, streamUri, playbackPosition)
    }
}
