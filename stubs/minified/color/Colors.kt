// Invented name for ui-graphics' Color factory, the colour packed.
package color

object Colors {
    /** Color(Long). */
    @JvmStatic fun fromArgb(color: Long): Long = s0.E_2.d(color)
}

/** SolidColor(Color), the colour packed; see s0.K_2. */
fun SolidFill(color: Long): androidx.compose.ui.graphics.SolidColor = s0.K_2(color)
