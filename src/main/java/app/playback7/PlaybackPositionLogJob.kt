/*
 * Writes a playback position update to the shared logger, built from the permalink, position and
 * finished flag given at construction.
 */
package app.playback7

import progress.remote.ChapterProgressResponse
import logging.Log2

class PlaybackPositionLogJob(val permalink: String, val position: Long, val finished: Boolean) {

    suspend operator fun invoke(item: ChapterProgressResponse) {
        val message = "Playback position updated, permalink: $permalink, position: $position, isFinished: $finished"
        val logger = Log2.logger
        // The tag is set on the shared logger before the message is logged.
        logger.tag("Shared")
        logger.log(message)
    }
}
