// Invented library name: colorspace.HsvUtils is androidx.core's ColorUtils (HSL conversion).
package colorspace

import androidx.core.graphics.ColorUtils

object HsvUtils {
    /** ColorUtils.RGBToHSL: hue in degrees, saturation and lightness in 0..1. */
    @JvmStatic
    fun rgbToHsl(r: Int, g: Int, b: Int, outHsl: FloatArray) = ColorUtils.RGBToHSL(r, g, b, outHsl)

    /** ColorUtils' channel clamp (private there): coerceIn(0, 255). */
    @JvmStatic
    fun constrainChannel(value: Int): Int = value.coerceIn(0, 255)
}
