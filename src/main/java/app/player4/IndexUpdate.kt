package app.player4

import androidx.media3.common.Player

/** Moves the player to the queue item at [index], unless it is already there or not queued. */
class IndexUpdate(private val index: Int) : suspend (Player) -> Unit {
    override suspend fun invoke(player: Player) {
        if (index != player.currentMediaItemIndex && index < player.mediaItemCount) {
            player.seekToDefaultPosition(index)
        }
    }
}
