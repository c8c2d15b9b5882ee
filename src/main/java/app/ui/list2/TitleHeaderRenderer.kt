/*
 * Renders a section header for a lazy list, choosing one of three string resources by variant.
 * Variants 0 and 1 each select their own id, and every other value falls through to the third. The
 * title is resolved through the composer. The header's third argument is true only when items is
 * null, so an empty but non-null list still passes false.
 */
package app.ui.list2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import app.ui.header.SectionHeaders
import app.ui.res.StringResources
import kotlin.Function3

internal class TitleHeaderRenderer(
    val items: List<Any?>?,
    val variant: Int,
) : Function3<LazyItemScope, Composer?, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer?, changed: Int) {
        // The branches differ only in the resource id; the other arguments to SectionHeader are
        // the same in each.
        when (variant) {
            0 -> {
                val title = StringResources.getStringResource(2131886816, composer)
                val noItems = items == null
                SectionHeaders.SectionHeader(
                    null,
                    title,
                    noItems,
                    composer,
                    0,
                    1,
                )
            }

            1 -> {
                val title = StringResources.getStringResource(2131886817, composer)
                val noItems = items == null
                SectionHeaders.SectionHeader(
                    null,
                    title,
                    noItems,
                    composer,
                    0,
                    1,
                )
            }

            else -> {
                val title = StringResources.getStringResource(2131886818, composer)
                val noItems = items == null
                SectionHeaders.SectionHeader(
                    null,
                    title,
                    noItems,
                    composer,
                    0,
                    1,
                )
            }
        }
    }
}
