package app.ui

import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * The members of UiHelpers (app/ui/UiHelpers.kt, a merged file left out of the build) that the
 * built screens call.
 */
object UiHelpers {
    /** PaddingValues.calculateStartPadding(LocalLayoutDirection.current), read with the lowered code's composer. */
    @JvmStatic
    fun startPadding(padding: androidx.compose.foundation.layout.PaddingValues, composer: androidx.compose.runtime.Composer): androidx.compose.ui.unit.Dp =
        minified.composeValue(composer) { padding.calculateStartPadding(androidx.compose.ui.platform.LocalLayoutDirection.current) }

    /** PaddingValues.calculateEndPadding(LocalLayoutDirection.current). */
    @JvmStatic
    fun endPadding(padding: androidx.compose.foundation.layout.PaddingValues, composer: androidx.compose.runtime.Composer): androidx.compose.ui.unit.Dp =
        minified.composeValue(composer) { padding.calculateEndPadding(androidx.compose.ui.platform.LocalLayoutDirection.current) }

    /** The close glyph of the overlays (CenteredContent): material's Close icon. */
    @JvmStatic
    val closeIcon: ImageVector
        get() = Icons.Filled.Close
}
