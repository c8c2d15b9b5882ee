package app.player4

import androidx.media3.common.Player

/** Player calls that callers hand to PlayerController.runInDispatcher. */
object PlayerSourceAction {
    /** Turns playback on or off without touching the loaded source. */
    class SetPlayWhenReady(private val playWhenReady: Boolean) : suspend (Player) -> Unit {
        override suspend fun invoke(player: Player) {
            player.playWhenReady = playWhenReady
        }
    }
}
