/*
 * Builds looser child constraints once per measure pass and creates a new LayoutMeasureLambda with
 * them, the insets, the minimum height and both content slots; no alignment lines are reported.
 */
package app.accounts

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp

/** Measure policy that fills the incoming maximum size and defers placement to [LayoutMeasureLambda]. */
class SubcomposeLayoutLambda(
    private val insets: WindowInsets,
    private val minHeight: Dp,
    private val content: @Composable () -> Unit,
    private val overlay: @Composable () -> Unit,
) : Function2<SubcomposeMeasureScope, Constraints, MeasureResult> {

    override fun invoke(measureScope: SubcomposeMeasureScope, constraints: Constraints): MeasureResult {
        // Only the minimums are cleared: constraints of exactly 1080 by 2000 px become 0–1080 by
        // 0–2000, letting the bar take its natural size.
        val looseConstraints = constraints.copy(minWidth = 0, minHeight = 0)
        val width = constraints.maxWidth
        val height = constraints.maxHeight
        return measureScope.layout(
            width,
            height,
            emptyMap(),
            LayoutMeasureLambda(insets, measureScope, constraints, minHeight, content, looseConstraints, overlay),
        )
    }
}
