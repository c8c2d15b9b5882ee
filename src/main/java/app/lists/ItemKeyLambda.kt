package app.lists

import app.catalog.CategoryGroup
import app.content2.ContentState
import app.countries.CategoryItemModel
import app.editing.EditContent

/**
 * The key of the item at an index of a lazy list, chosen by kind: 15 a country of ContentState
 * (its id), 23 an item of a CategoryGroup (its permalink), 24 a row of EditContent (its category).
 */
class ItemKeyLambda(private val source: Any, private val kind: Int) : (Int) -> Any {
    override fun invoke(index: Int): Any = when (kind) {
        15 -> ((source as ContentState).items[index] as CategoryItemModel).id
        23 -> (source as CategoryGroup).items[index].key()
        24 -> (source as EditContent).items[index].category.permalink
        else -> throw IllegalArgumentException("ItemKeyLambda kind $kind")
    }
}
