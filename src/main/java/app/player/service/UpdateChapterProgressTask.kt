/*
 * Sends a chapter's position to the position syncer; the flag is true only when position reaches
 * or passes duration, so 120000 of 120000 ms gives true and 60000 gives false.
 */
package app.player.service

import app.playback7.PositionSyncer

internal class UpdateChapterProgressTask(
    val playerRef: NorrelorPlayer,
    val mediaId: String,
    val positionMs: Long,
    val durationMs: Long
) {
    suspend fun run() {
        val positionSyncer: PositionSyncer = playerRef.progressTracker
        if(positionMs >= durationMs) {
            positionSyncer.updatePosition(mediaId, positionMs, true)
        }
        else {
            positionSyncer.updatePosition(mediaId, positionMs, false)
        }
        return
    }
}
