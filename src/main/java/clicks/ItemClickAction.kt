package clicks

import catalog.CatalogItem

/** A card's click: hands its item (null for a placeholder) to the screen's item callback. */
class ItemClickAction(
    private val item: CatalogItem?,
    private val onItemClick: (Any?) -> Unit,
) : () -> Unit {
    constructor(onItemClick: (Any?) -> Unit, item: CatalogItem) : this(item, onItemClick)

    override fun invoke() = onItemClick(item)
}
