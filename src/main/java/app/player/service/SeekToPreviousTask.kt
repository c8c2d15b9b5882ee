/*
 * Fetches the previous media id and, when it is not null, prepares it on the player.
 */
package app.player.service

internal class SeekToPreviousTask(val playerRef: NorrelorPlayer) {
    suspend fun run() {
        val mediaId = playerRef.mediaIdSource.previousId()
        if (mediaId != null) {
            playerRef.prepareMediaItem(mediaId)
        }
    }
}
