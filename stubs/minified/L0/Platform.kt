// Minified names of ui platform composition locals.
package L0

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

typealias f1_2 = ViewConfiguration

/** CompositionLocalsKt. */
object u0_2 {
    @JvmField val h: ProvidableCompositionLocal<Density> = LocalDensity
    @JvmField val n: ProvidableCompositionLocal<LayoutDirection> = LocalLayoutDirection
    @JvmField val s: ProvidableCompositionLocal<ViewConfiguration> = LocalViewConfiguration
}

/** InspectionModeKt. */
object G0_2 {
    @JvmField val a: ProvidableCompositionLocal<Boolean> = LocalInspectionMode
}
