// Invented names for ui-graphics: Color factories and SolidColor, colours packed.
package graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import minified.asColor
import minified.packed

/** Color(Long) and Color(Int). */
object ColorFactory {
    @JvmStatic fun fromLong(color: Long): Long = Color(color).packed()

    @JvmStatic fun fromArgb(color: Int): Long = Color(color).packed()

    /** Color(argb: Long), as the icon builders pass it. */
    @JvmStatic fun fromArgb(color: Long): Long = Color(color).packed()
}

/** SolidColor(Color). */
fun SolidFill(color: Long): SolidColor = SolidColor(color.asColor())
