package app.ui

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import theme.LocalDimens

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

    /**
     * The login code (LoginComposeLambda's last kind) in [length] outlined cells, one character
     * each; cells past the code's end stay empty.
     */
    @JvmStatic
    fun CodeView(modifier: Modifier, code: String, length: Int, composer: androidx.compose.runtime.Composer, changed: Int) =
        minified.composeWith(composer) {
            Row(modifier, horizontalArrangement = Arrangement.spacedBy(LocalDimens.current.spacingSmall, Alignment.CenterHorizontally)) {
                for (index in 0 until length) {
                    Box(
                        Modifier.size(48.dp, 56.dp).border(1.dp, MaterialTheme.colorScheme.outline, MaterialTheme.shapes.small),
                        contentAlignment = Alignment.Center,
                    ) {
                        Text(code.getOrNull(index)?.toString() ?: "", style = MaterialTheme.typography.headlineMedium)
                    }
                }
            }
        }
}
