package bindings

import app.catalog.ItemClick
import ui.tabs.ItemMoved

/** The favourites grid's drop: the item moved and its new index, sent to onAction as ItemMoved (kind 1, the one built). */
class PairDispatcher(
    val kind: Int,
    val onAction: (Any) -> Unit
) : (Any, Int) -> Unit {
    override fun invoke(item: Any, index: Int) {
        onAction(ItemMoved((item as ItemClick).permalink, index))
    }
}
