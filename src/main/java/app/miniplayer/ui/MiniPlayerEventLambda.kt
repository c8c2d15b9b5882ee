package app.miniplayer.ui

import app.miniplayer.MiniPlayerAction
import app.miniplayer.PlayPause
import app.miniplayer.SkipToNext
import app.miniplayer.SkipToPrevious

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
            19 -> SkipToPrevious
            20 -> PlayPause
            else -> SkipToNext
        }
        (onEvent as (Any?) -> Any?)(action)
    }
}
