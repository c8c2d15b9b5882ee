package clicks

import androidx.compose.foundation.background
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import app.category.CategoryComposables
import menu.RedirectItem
import theme.LocalDimens
import kotlin.jvm.internal.FunctionBase

/**
 * Click of a settings row that opens something (ComposeHelpers.settingsRow, kind 9): the item's redirect.
 * Kind 3 is the row content of app.feed.data.ComposeHelpers.ListItemRow over [item], a category's paged
 * items: a card per item (CategoryComposables 1) that hands a tap to [onItemClick]; while the first page
 * loads, placeholder cards tinted with the row's [pulse].
 */
@Suppress("UNCHECKED_CAST")
class ItemClickLambda(
    private val item: Any?,
    private val pulse: Any?,
    private val onItemClick: Any?,
    private val kind: Int,
) : FunctionBase<Any?>, () -> Any?, (Any?) -> Any? {
    constructor(item: Any?, kind: Int) : this(item, null, null, kind)

    // A cast to a function type checks the arity: kind 3 takes the list's scope, kind 9 nothing.
    override val arity: Int get() = if (kind == 3) 1 else 0

    override fun invoke(): Any? {
        (item as RedirectItem).redirect()
        return Unit
    }

    override fun invoke(scope: Any?): Any? {
        val items = item as LazyPagingItems<*>
        val onClick = onItemClick as (Any?) -> Unit
        with(scope as LazyListScope) {
            if (items.itemCount == 0 && items.loadState.refresh is LoadState.Loading) {
                // A window's width of cards (three at the home's 120 dp).
                items(3) {
                    val color = MaterialTheme.colorScheme.onSurface.copy(alpha = (pulse as State<Float>).value)
                    Box(Modifier.size(LocalDimens.current.cardSize).background(color, MaterialTheme.shapes.medium))
                }
            } else {
                items(items.itemCount) { index -> CategoryComposables(1, items, onClick)(this, index, currentComposer, 0) }
            }
        }
        return Unit
    }
}
