package app.player4

import androidx.media3.common.Player

/**
 * Runs the player's command [value] (a Player.COMMAND_ number) when the player offers it. The
 * metadata collector sends 2, COMMAND_PREPARE, on each snapshot: the reload its comment names, which
 * loads the item again only when the player was left idle (stopped, or after an error).
 */
class ValueUpdate(private val value: Int) : suspend (Player) -> Unit {
    override suspend fun invoke(player: Player) {
        if (!player.isCommandAvailable(value)) return
        when (value) {
            Player.COMMAND_PREPARE -> player.prepare()
            else -> throw IllegalArgumentException("Player command $value is not run here")
        }
    }
}
