/*
 * Adapts an item source and a key lookup to the LazyItems interface. The count and content types
 * come from the source, while keys and indices come from the lookup. Each item is rendered by
 * wrapping a content lambda bound to this provider and the item index inside a replaceable
 * composer group. Equality and hashing depend only on the item source.
 */
package app.ui.list

import androidx.compose.foundation.lazy.layout.getDefaultLazyLayoutKey
import items.LazyItemContent
import items.LazyItems
import runtime.*
import runtime.Composer
import keys.HttpResponse2
import lambdas.ComposableLambdas
import layout.ItemContentLambda

internal class LazyItemProvider(
    private val state: ItemSpec,
    private val itemsSource: LazyGridScope,
    private val keyLookup: HttpResponse2
) : LazyItems {

    override val itemCount: Int
        get() = itemsSource.intervals.size

    /**
     * Falls back to a default key for the index when keyLookup has no key for it.
     */
    override fun getKey(index: Int): Any = keyLookup.getKey(index) ?: getDefaultLazyLayoutKey(index)

    override fun getContentType(index: Int) = itemsSource.getContentType(index)

    override fun renderItem(index: Int, composer: Composer, key: Any) {
        // This start call must stay paired with the endReplaceableGroup call below so that the
        // composer's groups stay balanced.
        composer.startReplaceableGroup(1493551140)
        LazyItemContent.render(
            key,
            index,
            state.contentState,
            ComposableLambdas.composableLambda(726189336, ItemContentLambda(this, index, 2), composer),
            composer,
            3072
        )
        composer.endReplaceableGroup(false)
    }

    override fun getIndex(key: Any): Int = keyLookup.getIndex(key)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LazyItemProvider) return false

        // These locals shadow the properties only for the comparison below.
        val itemsSource: LazyGridScope? = itemsSource
        val x: LazyGridScope? = other.itemsSource

        // state and keyLookup are not compared, so two providers over an equal source are equal.
        // hashCode hashes the same field, which keeps it consistent with equals.
        return itemsSource == x
    }

    override fun hashCode(): Int = itemsSource.hashCode()
}
