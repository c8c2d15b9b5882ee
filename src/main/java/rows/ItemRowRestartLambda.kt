/*
 * Holds one ComposeHelpers.ListItemRow call's arguments, including the start padding it already
 * resolved, so Compose can run the call again unchanged.
 */
package rows

import androidx.compose.runtime.Composer
import androidx.paging.compose.LazyPagingItems
import app.catalog.Category
import app.feed.data.ComposeHelpers

/** Restarts ComposeHelpers.ListItemRow with its arguments (the padding it resolved) when its scope is invalidated. */
class ItemRowRestartLambda(
    private val item: Category,
    private val showBadge: Boolean,
    private val painter: LazyPagingItems<*>,
    private val enabled: Boolean,
    private val startPadding: Float,
    private val onItemClick: (Any?) -> Any?,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        // Bit 0 is set on the stored changed flags before Z.c_2.k; the incoming int is unused.
        ComposeHelpers.ListItemRow(item, showBadge, painter, enabled, startPadding, onItemClick, composer, Z.c_2.k(changed or 1))
    }
}
