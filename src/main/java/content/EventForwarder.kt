package content

import app.chips.ChipItemOwner
import app.content2.ChipSelected
import callbacks.Action1

/** d_2.j's continent chips' select (kind 4): the chip's index, sent on as that continent's ChipSelected. */
class EventForwarder(private val kind: Int, private val eventHandler: Action1?) : (Any?) -> Unit {
    override fun invoke(index: Any?) {
        eventHandler?.invoke(ChipSelected(ChipItemOwner.entries[index as Int]))
    }
}
