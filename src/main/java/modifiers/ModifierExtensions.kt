package modifiers

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

object ModifierExtensions {
    /** The [color] behind the content, in [shape] (NowPlayingHeader's artwork, whose modifier may come back null). */
    @JvmStatic
    fun shapedBackground(modifier: Modifier?, color: Color, shape: Shape): Modifier = (modifier ?: Modifier).background(color, shape)
}
