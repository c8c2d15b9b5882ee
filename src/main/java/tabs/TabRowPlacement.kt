/*
 * Places the measured tabs along the top edge at their recorded left positions. It then
 * subcomposes the tab content with those positions and places that content at the origin with the
 * full row size.
 */
package tabs

import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints

class TabRowPlacement(
    private val measurables: ArrayList<Placeable>,
    private val density: SubcomposeMeasureScope,
    // tab positions passed on to the indicator
    private val tabPositions: ArrayList<TabPosition>,
    private val tabContent: @Composable (List<TabPosition>) -> Unit,
    private val width: Int,
    private val height: Int,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(layout: Placeable.PlacementScope) {
        measurables.forEachIndexed { index, placeable ->
            layout.run {
                // Each tab needs a position at its own index, or the lookup throws. The left
                // offset in dp is converted to pixels and truncated, so 12.7 px becomes 12.
                placeable.placeRelative(density.run { tabPositions[index].left.toPx() }.toInt(), 0)
            }
        }

        density.subcompose(1, { tabContent(tabPositions) }).forEach {
            layout.run {
                it.measure(Constraints.fixed(width, height)).placeRelative(
                    0,
                    0
                )
            }
        }
    }
}
