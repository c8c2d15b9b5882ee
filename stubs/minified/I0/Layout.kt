// Minified names of ui layout: LayoutCoordinates, Measurable, MeasurePolicy, ContentScale,
// SubcomposeLayout.
package I0

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.runtime.Composer
import minified.composeWith
import minified.isDefault
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.unit.Density

typealias t_2 = LayoutCoordinates

/** LayoutCoordinates.size, packed (width high, height low). */
fun LayoutCoordinates.q(): Long = size.packedValue

typealias K_2 = Measurable

typealias Q_2 = MeasurePolicy

typealias Z_2 = Placeable

typealias j0_2 = SubcomposeMeasureScope

/** Density.toDp(Int), as a dp value. */
fun Density.O(value: Int): Float = with(this) { value.toDp().value }

/** ContentScale.Companion; field b in the Companion's declaration order (Crop, Fit, ...). */
object i_2 {
    @JvmField
    val b: ContentScale = ContentScale.Fit
}

/** LayoutCoordinatesKt. */
object f0_2 {
    /** boundsInWindow. */
    @JvmStatic fun f(coordinates: LayoutCoordinates) = coordinates.boundsInWindow()

    /** SubcomposeLayout(modifier, measurePolicy) with its `$default` mask; the policy is a lowered lambda object. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun c(modifier: Modifier?, measurePolicy: Function2<*, *, *>, composer: Composer, changed: Int, default: Int) =
        composeWith(composer) {
            SubcomposeLayout(
                if (default.isDefault(0) || modifier == null) Modifier else modifier,
                measurePolicy as SubcomposeMeasureScope.(Constraints) -> MeasureResult,
            )
        }
}
