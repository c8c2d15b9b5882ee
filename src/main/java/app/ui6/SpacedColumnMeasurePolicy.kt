/*
 * Measures each child with the parent's constraints and lays out a box as wide as the max width.
 * The last child is stacked below the first with a gap, and PlaceChildren does the placing.
 */
package app.ui6

import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp

class SpacedColumnMeasurePolicy(private val spacing: Dp) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        val placeables = ArrayList<Placeable>(measurables.size)
        val iterator = measurables.iterator()
        while (iterator.hasNext())
        {
            // Children get the constraints unchanged, so each may measure up to the full max size.
            placeables.add(iterator.next().measure(constraints = (constraints)))
        }

        // At least one child is needed, since first() throws on an empty list.
        val first = (placeables).first()
        val last = (placeables).last()
        // The last child sits below the first one, separated by the spacing
        val offset = first.height + spacing.roundToPx()
        // With a 40 px first child, 8 dp spacing at density 2 (16 px) and a 30 px last child, the
        // offset is 56 and the height is 86.
        return layout(width = (constraints.maxWidth), height = (last.height + offset), placementBlock = PlaceChildren(first, placeables, offset))
    }

}
