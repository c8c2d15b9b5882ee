// Invented name for ui-graphics Color values and copy(alpha); packed colours as the lowered code passes them.
package graphics

import androidx.compose.ui.graphics.Color
import minified.asColor
import minified.packed

object Colors {
    @JvmField val Black: Long = Color.Black.packed()
    @JvmField val Unspecified: Long = Color.Unspecified.packed()

    /** Color.copy(alpha). */
    @JvmStatic fun copyAlpha(color: Color, alpha: Float): Color = color.copy(alpha = alpha)

    /** Color.copy(alpha), the colour packed. */
    @JvmStatic fun copyAlpha(color: Long, alpha: Float): Long = color.asColor().copy(alpha = alpha).packed()
}

/** ui-graphics Color statics under their invented host name. */
object ColorUtils {
    /** Color(argb: Long), packed. */
    @JvmStatic fun fromArgb(argb: Long): Long = Color(argb).packed()
}

/** ui-graphics Color, as the lowered code casts composition-local and state values to it. */
typealias ColorValue = Color

/** Color.copy(alpha) on a packed colour, under its invented companion name. */
fun Color.Companion.withAlpha(color: Long, alpha: Float): Long = Colors.copyAlpha(color, alpha)
