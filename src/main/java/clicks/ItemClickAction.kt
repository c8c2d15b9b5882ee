package clicks

import catalog.CatalogItem

/**
 * A card's click: hands its item (null for a placeholder) to the screen's item callback. The
 * station page's podcast rows (app.ui.list2.ClickableItemRenderer) build it with a kind (2) that
 * the click does not read.
 */
class ItemClickAction(
    private val item: Any?,
    private val onItemClick: (Any?) -> Any?,
) : () -> Unit {
    constructor(onItemClick: (Any?) -> Unit, item: CatalogItem) : this(item, onItemClick)

    constructor(onItemClick: (Any?) -> Any?, kind: Int, item: Any?) : this(item, onItemClick)

    override fun invoke() {
        onItemClick(item)
    }
}
