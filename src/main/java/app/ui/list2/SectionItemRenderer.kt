/*
 * Renders one lazy-list row for either of two item kinds chosen by variant. A variant of 0 casts
 * the element to HistoryItem and shows a MessageBanner with a null click action. Any other value
 * casts to ScheduleItem and calls renderScheduleItem, which also receives the item's time. Both
 * branches share one padding scheme from LocalDimens, and the last index of extras, not items,
 * picks the row with bottom spacing.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui.list2

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.items.HistoryItem
import app.items.ScheduleItem
import theme.LocalDimens
import app.ui.compose2.ComposeHelpers
import app.ui5.ComposeUiHelpers
import kotlin.Function4

internal class SectionItemRenderer(
    val variant: Int,
    val items: List<Any?>,
    val extras: List<Any?>,
) : Function4<LazyItemScope, Int, Composer?, Int, Unit> {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer?, changed: Int) {
        when (variant) {
            0 -> {
                // The cast throws if variant and the element type in items disagree.
                val item = items.get(index) as HistoryItem
                // With extras of size 3, only index 2 gets itemSpacing at the bottom. An empty
                // extras gives -1, so no row does.
                val lastIndex = extras.lastIndex
                // Only the last entry gets bottom spacing
                val bottomPadding = if (index == lastIndex) {
                    (composer as Composer).consume(LocalDimens).itemSpacing
                } else {
                    0.dp
                }
                ComposeUiHelpers.MessageBanner(
                    Modifier.padding(top = (composer as Composer).consume(LocalDimens).itemSpacing, bottom = bottomPadding)
                        .padding(horizontal = (composer as Composer).consume(LocalDimens).horizontalPadding),
                    item.imageUrl,
                    item.name,
                    item.description,
                    null,
                    composer,
                    0,
                    16,
                )
            }

            else -> {
                // Every variant other than 0, including negative values, lands here, so the
                // element must be a ScheduleItem.
                val item = items.get(index) as ScheduleItem
                val lastIndex = extras.lastIndex
                // Only the last entry gets bottom spacing
                val bottomPadding = if (index == lastIndex) {
                    (composer as Composer).consume(LocalDimens).itemSpacing
                } else {
                    0.dp
                }
                ComposeHelpers.renderScheduleItem(
                    Modifier.padding(top = (composer as Composer).consume(LocalDimens).itemSpacing, bottom = bottomPadding)
                        .padding(
                            horizontal = (composer as Composer).consume(
                                LocalDimens,
                            ).horizontalPadding,
                        ),
                    item.imageUrl,
                    item.name,
                    item.description,
                    item.time,
                    composer,
                    0,
                )
            }
        }
    }
}
