/*
 * Renders one lazy-list row per index as a MessageBanner built from a PodcastItem. Padding comes
 * from LocalDimens, and a click action is remembered in the composer. The row content is indexed
 * in items, while listSource alone decides which row is last and so gets bottom spacing.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui.list2

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.cache
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.dispatch3.EventMapper
import app.items.PodcastItem
import theme.LocalDimens
import clicks.ItemClickAction
import app.ui5.ComposeUiHelpers
import kotlin.Function4

internal class ClickableItemRenderer(
    val items: List<Any?>,
    val listSource: List<Any?>,
    val onClick: (Any?) -> Any?,
) : Function4<LazyItemScope, Int, Composer?, Int, Unit> {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer?, changed: Int) {
        // The cast throws if the element at index is not a PodcastItem.
        val item = items.get(index) as PodcastItem
        // With listSource of size 5, only index 4 gets itemSpacing at the bottom. An empty
        // listSource gives -1, so no row does.
        val lastIndex = listSource.lastIndex
        // Only the last entry gets bottom spacing
        var itemSpacing = if (index == lastIndex) {
            (composer as Composer).consume(LocalDimens).itemSpacing
        } else {
            0.dp
        }
        // Every row has itemSpacing on top and horizontalPadding at the sides, so rows are
        // separated by one itemSpacing.
        ComposeUiHelpers.MessageBanner(
            Modifier.padding(top = (composer as Composer).consume(LocalDimens).itemSpacing, bottom = itemSpacing)
                .padding(horizontal = (composer as Composer).consume(LocalDimens).horizontalPadding),
            item.permalink,
            item.name,
            item.description,
            // Remembered click action, recreated when the handler or the item changes
            (composer as Composer).cache(
                (composer as Composer).changed(onClick) or (composer as Composer).changedInstance(
                    item,
                ),
            ) {
                ItemClickAction(
                    onClick,
                    2,
                    item,
                )
            },
            composer,
            0,
            0,
        )
    }
}
