// Invented names for ui platform composition locals.
package platform

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.GraphicsContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalGraphicsContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

object CompositionLocals {
    @JvmField val LocalDensity: ProvidableCompositionLocal<Density> = androidx.compose.ui.platform.LocalDensity
    @JvmField val LocalFocusManager: ProvidableCompositionLocal<FocusManager> = androidx.compose.ui.platform.LocalFocusManager
    @JvmField val LocalLayoutDirection: ProvidableCompositionLocal<LayoutDirection> = androidx.compose.ui.platform.LocalLayoutDirection
}

object PlatformLocals {
    @JvmField val localDensity: ProvidableCompositionLocal<Density> = LocalDensity
    @JvmField val localGraphicsContext: ProvidableCompositionLocal<GraphicsContext> = LocalGraphicsContext
    @JvmField val localInspectionMode: ProvidableCompositionLocal<Boolean> = LocalInspectionMode
    @JvmField val localLayoutDirection: ProvidableCompositionLocal<LayoutDirection> = LocalLayoutDirection
}
