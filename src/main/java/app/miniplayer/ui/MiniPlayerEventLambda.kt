package app.miniplayer.ui

import app.miniplayer.MiniPlayerAction
import app.miniplayer.OpenPlayer
import app.miniplayer.SwitchSource
import app.miniplayer.ToggleAutoplay

/**
 * A click on one of the mini player's buttons (LoginComposeLambda kind 2): sends that button's
 * MiniPlayerAction to [onEvent] (the shell's EventMapper 5, which wraps it in a MiniPlayerEvent
 * for MainViewModel). 19 is previous, 20 play/pause (the switchIfNeeded(null) that the watch's
 * play and pause also run), 21 next.
 */
class MiniPlayerEventLambda(private val kind: Int, private val onEvent: Function1<*, *>) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        val action: MiniPlayerAction = when (kind) {
            19 -> ToggleAutoplay
            20 -> SwitchSource
            else -> OpenPlayer
        }
        (onEvent as (Any?) -> Any?)(action)
    }
}
