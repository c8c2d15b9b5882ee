// Invented name for foundation's LocalTextSelectionColors.
package selection

import androidx.compose.runtime.ProvidableCompositionLocal

object TextSelectionColorsLocal {
    @JvmField
    val LocalTextSelectionColors: ProvidableCompositionLocal<TextSelectionColors> =
        androidx.compose.foundation.text.selection.LocalTextSelectionColors
}
