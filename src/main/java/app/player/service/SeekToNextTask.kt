/*
 * Fetches the next media id and, when it is not null, prepares it on the player.
 */
package app.player.service

internal class SeekToNextTask(val playerRef: NorrelorPlayer) {
    suspend fun run() {
        val mediaId = playerRef.resumptionTokenSource.nextId()
        mediaId?.let {
            playerRef.prepareMediaItem(it)
        }
    }
}
