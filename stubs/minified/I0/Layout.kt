// Minified names of ui layout: LayoutCoordinates, Measurable, MeasurePolicy, ContentScale,
// SubcomposeLayout.
package I0

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.boundsInWindow

typealias t_2 = LayoutCoordinates

typealias K_2 = Measurable

typealias Q_2 = MeasurePolicy

/** ContentScale.Companion. */
object i_2 {
    @JvmField
    val b: ContentScale = ContentScale.Crop
}

/** LayoutCoordinatesKt. */
object f0_2 {
    /** boundsInWindow. */
    @JvmStatic fun f(coordinates: LayoutCoordinates) = coordinates.boundsInWindow()
}
