package content

import app.chips.ChipItemOwner
import app.content2.ChipSelected
import app.player.state.SeekAction

/**
 * A value callback forwarded to the screen's handler: kind 3 (GeneralUtils.ShowLabeledTextField)
 * hands the typed text on as it is, 4 (d_2.j's continent chips) the chip's index as that
 * continent's ChipSelected, 9 (GeneralUtils.RenderPlaybackState) the seek bar's fraction as a
 * SeekAction. Also named callbacks.EventForwarder.
 */
class EventForwarder(private val kind: Int, private val eventHandler: Function1<*, *>?) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        val handler = eventHandler as ((Any?) -> Any?)?
        when (kind) {
            3 -> handler?.invoke(value)
            9 -> handler?.invoke(SeekAction(value as Float))
            else -> handler?.invoke(ChipSelected(ChipItemOwner.entries[value as Int]))
        }
    }
}
