package app.player.service

import androidx.media3.common.MediaItem

/**
 * Puts a resolved item on the player and starts it. Goes through the player's own setMediaItems,
 * so the access check, progress and resumption saving apply. Runs on the main dispatcher.
 */
internal class ApplyMediaItemTask(val playerRef: NorrelorPlayer, val mediaItem: MediaItem) {
    fun run() {
        playerRef.setMediaItems(listOf(mediaItem), true)
        playerRef.prepare()
        playerRef.play()
    }
}
