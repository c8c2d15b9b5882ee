// Invented names for ui-graphics: Color factories and SolidColor, colours packed.
package paint

import androidx.compose.ui.graphics.SolidColor

typealias SolidBrush = SolidColor

/** SolidColor(Color). */
fun SolidBrush(color: Long): SolidColor = s0.K_2(color)

object DragDropUtils {
    /** Color(Long). */
    @JvmStatic fun colorFromLong(color: Long): Long = s0.E_2.d(color)

    /** Color(Int). */
    @JvmStatic fun colorFromInt(color: Int): Long = s0.E_2.c(color)
}
