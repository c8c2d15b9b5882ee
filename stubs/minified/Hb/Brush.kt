// Minified name Hb.c_2: ui-graphics Brush.Companion.
package Hb

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

object c_2 {
    /** Brush.linearGradient(colorStops, start, end), offsets packed. */
    @JvmStatic
    fun g(colorStops: Array<Pair<Float, Color>>, start: Long, end: Long): Brush =
        Brush.linearGradient(*colorStops, start = Offset(start), end = Offset(end))
}
