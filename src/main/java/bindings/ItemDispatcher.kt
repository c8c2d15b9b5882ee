package bindings

import app.catalog.ItemClick
import ui.tabs.ItemDeleted

/** The favourites grid's delete button: the item's permalink, sent to onAction as ItemDeleted (kind 2, the one built). */
class ItemDispatcher(
    val kind: Int,
    val onAction: (Any) -> Unit
) : (Any) -> Unit {
    override fun invoke(item: Any) {
        onAction(ItemDeleted((item as ItemClick).permalink))
    }
}
