/*
 * Suspends while passing mediaState to playbackSource's a.
 */
package app.player.ui

import V.q2_2
import V.a
import app.model.ValueSource

class PlaybackCollector(val playbackSource: q2_2, val mediaState: ValueSource) {
    suspend fun run() {
        playbackSource.a(mediaState)
    }
}
