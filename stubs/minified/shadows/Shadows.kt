// Invented name for ui: Shadows.shadow is Modifier.shadow, its elevation in dp.
package shadows

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object Shadows {
    fun shadow(modifier: Modifier, elevation: Int, shape: Shape): Modifier = modifier.shadow(elevation.dp, shape)
}
