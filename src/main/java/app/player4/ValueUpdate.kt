package app.player4

import androidx.media3.common.Player
import app.player.PlaybackSpeed

/** Sets the player's speed to PlaybackSpeed entry [value] (2 is Normal). */
class ValueUpdate(private val value: Int) : suspend (Player) -> Unit {
    override suspend fun invoke(player: Player) {
        player.setPlaybackSpeed(PlaybackSpeed.entries[value].speed)
    }
}
