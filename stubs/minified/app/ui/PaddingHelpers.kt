// Invented name for foundation-layout's start and end padding in the current layout direction,
// called by lowered code with its composer (PageContentSlot2).
package app.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.Dp
import minified.composeValue

object PaddingHelpers {
    /** padding.calculateStartPadding(LocalLayoutDirection.current). */
    @JvmStatic
    fun startPadding(padding: PaddingValues, composer: Composer): Dp =
        composeValue(composer) { padding.calculateStartPadding(LocalLayoutDirection.current) }

    /** padding.calculateEndPadding(LocalLayoutDirection.current). */
    @JvmStatic
    fun endPadding(padding: PaddingValues, composer: Composer): Dp =
        composeValue(composer) { padding.calculateEndPadding(LocalLayoutDirection.current) }
}
