// Invented name for foundation's BackgroundKt: Modifier.background(color, shape).
package app.ui.theme

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

object ModifierHelpers {
    /**
     * Shape comes before color here, unlike foundation's background(color, shape).
     */
    @JvmStatic
    fun background(modifier: Modifier, shape: Shape, color: Color): Modifier = modifier.background(color, shape)
}
