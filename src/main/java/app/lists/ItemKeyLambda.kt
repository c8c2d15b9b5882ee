package app.lists

import app.catalog.CategoryGroup
import app.content2.ContentState
import app.countries.CategoryItemModel

/**
 * The key of the item at an index of a lazy list, chosen by kind: 15 a country of ContentState
 * (its id), 23 an item of a CategoryGroup (its permalink).
 */
class ItemKeyLambda(private val source: Any, private val kind: Int) : (Int) -> Any {
    override fun invoke(index: Int): Any = when (kind) {
        15 -> ((source as ContentState).items[index] as CategoryItemModel).id
        23 -> (source as CategoryGroup).items[index].key()
        else -> throw IllegalArgumentException("ItemKeyLambda kind $kind")
    }
}
