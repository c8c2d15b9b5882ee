package app.playback

import androidx.media3.common.Player
import kotlin.coroutines.Continuation

/**
 * The player step that seeks to [positionMs]; run by the player controller on its dispatcher.
 * [completion] is the compiled lambda's continuation slot, always null here.
 */
class SeekCommand(private val positionMs: Long, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (Player) -> Unit {
    override suspend fun invoke(player: Player) {
        player.seekTo(positionMs)
    }
}
