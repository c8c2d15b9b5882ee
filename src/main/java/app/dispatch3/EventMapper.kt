/*
 * Turns one untyped argument into a typed value for a callback, with the conversion picked by the
 * integer kind given at construction. Each branch casts the argument to the type it expects, then
 * wraps, filters or unwraps it and passes the result on. A cast to the wrong type throws
 * ClassCastException.
 */
package app.dispatch3

import app.content2.ChipSelected
import app.display.MiniPlayerEvent
import app.items.ContentItem
import app.items.FeedAction
import app.miniplayer.MiniPlayerAction as MiniPlayerItem
import app.player.PlaybackSpeed
import app.player.state.PlaybackSpeedChange
import app.player.state.VolumeChanged
import app.playback3.AddDeviceSubmitted
import content.ContentActionNone
import content.ContentActionRefresh
import content.ContentHandlerDefault
import content.OnActiveTabChanged
import errors.InvalidStateError
import forms.SearchQueryChanged
import login.UsernameChanged
import ui.AcceptAllAction
import ui.ConsentAction
import ui.RejectAllAction
import ui.SaveChoicesAction
import ui.chip.ChipItem
import ui.tabs.ItemDeleted

/**
 * Values of kind outside 0..15 fall to the last branch, which wraps the argument in
 * UsernameChanged.
 */
class EventMapper(
    private val kind: Int,
    private val callback: (Any?) -> Any?
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> callback(SearchQueryChanged(p1 as String))
            1 -> callback(AddDeviceSubmitted(p1 as String))
            2 -> callback(ItemDeleted(p1 as String))
            3 -> {
                // An empty string is also forwarded, since all() over no characters is true; "42"
                // passes, while "123" or "4a" are dropped without a call.
                val input = p1 as String
                // Only inputs of at most two digits are forwarded
                if (input.length in 0..2 && input.all { c -> c.isDigit() }) callback(input)
            }
            4 -> callback(ChipSelected((p1 as ChipItem).item))
            5 -> callback(MiniPlayerEvent((p1 as MiniPlayerItem)))
            6 -> callback(MiniPlayerEvent((p1 as MiniPlayerItem)))
            7 -> callback(MiniPlayerEvent((p1 as MiniPlayerItem)))
            8 -> callback(PlaybackSpeedChange((p1 as PlaybackSpeed)))
            9 -> callback(VolumeChanged((p1 as Float)))
            // Returns the callback's result only if it is a Throwable whose message equals e's
            // message or e.toString(). It returns null when the callback throws, returns something
            // else, or returns another message.
            10 -> return (p1 as Throwable).let { e -> runCatching { (callback(e) as Throwable).takeIf { it.message == e.message || it.message == e.toString() } }.getOrNull() }
            11 -> callback(p1 as PlaybackSpeed)
            // Any ConsentAction other than these three throws InvalidStateError.
            12 -> when (p1 as ConsentAction) { AcceptAllAction -> callback(ContentHandlerDefault); RejectAllAction -> callback(ContentActionNone); SaveChoicesAction -> callback(ContentActionRefresh); else -> throw InvalidStateError() }
            13 -> callback((p1 as ContentItem).permalink)
            14 -> callback(OnActiveTabChanged(p1 as FeedAction))
            15 -> callback(p1 as String)
            else -> callback(UsernameChanged(p1 as String))
        }
        // Every branch except 10 ends here, so the callback's own result is discarded.
        return Unit
    }
}
