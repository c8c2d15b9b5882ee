package app.player.service

import androidx.media3.common.Player

/**
 * Tells [listener], a listener of the app's player, the app player's own commands
 * (NorrelorPlayer.getAvailableCommands, which adds the queue's skips) each time the wrapped player
 * has told it its own. The media session hands what it hears on to its controllers (a car, the
 * widget), which refuse a command they were not told of: at the end of a station queue, next wraps
 * to the first station. Equal for the same player and listener, so that removeListener finds it.
 */
internal class OwnCommandsListener(
    private val player: Player,
    private val listener: Player.Listener,
) : Player.Listener {
    override fun onAvailableCommandsChanged(availableCommands: Player.Commands) {
        listener.onAvailableCommandsChanged(player.availableCommands)
    }

    override fun equals(other: Any?) = other is OwnCommandsListener && other.player === player && other.listener == listener

    override fun hashCode() = 31 * System.identityHashCode(player) + listener.hashCode()
}
