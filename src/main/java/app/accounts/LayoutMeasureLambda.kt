/*
 * Runs in the placement phase of a subcompose layout: it composes and measures a bar slot, then a
 * body slot that receives the bar's placeables, and places both at the origin. Both slots get the
 * insets as padding and the compact flag.
 */
package app.accounts

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp

class LayoutMeasureLambda(
    private val insets: WindowInsets,
    private val measureScope: SubcomposeMeasureScope,
    private val constraints: Constraints,
    private val minHeight: Dp,
    private val content: @Composable () -> Unit,
    private val looseConstraints: Constraints,
    private val overlay: @Composable () -> Unit,
) : Function1<Placeable.PlacementScope, Unit> {

    override fun invoke(placementScope: Placeable.PlacementScope) {
        // For example, a 600 px maximum height at density 2 is 300 dp, which against a 320 dp
        // minimum makes both slots compact.
        val insetsPadding = insets.asPaddingValues(measureScope)
        // Compact when the available height is below the configured minimum.
        val compact = with(measureScope) { constraints.maxHeight.toDp() } < minHeight
        // Slot 0 is measured with relaxed minimums; slot 1 gets its placeables and the full constraints.
        val barContent = BarContent(content as ComposableLambda, insetsPadding, compact)
        val barPlaceables = measureScope.subcompose(0) { barContent(currentComposer, 0) }
            .map { it.measure(looseConstraints) }
        // The body gets its own copy of the bar placeables, so changes it makes to that list don't
        // reach the placement loop below.
        val bodyContent = BodyContent(insetsPadding, ArrayList(barPlaceables), measureScope, overlay as ComposableLambda, compact)
        val bodyPlaceables = measureScope.subcompose(1) { bodyContent(currentComposer, 0) }
            .map { it.measure(constraints) }
        // The body is placed first, so at equal zIndex the bar draws on top; placeRelative mirrors
        // the bar to the right edge in right-to-left layouts, while the body stays at x 0.
        with(placementScope) {
            bodyPlaceables.forEach { it.place(0, 0, 0f) }
            barPlaceables.forEach { it.placeRelative(0, 0) }
        }
    }
}
