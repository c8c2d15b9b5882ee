// Invented name for ui-graphics' Color factory, the colour packed.
package color

object Colors {
    /** Color(Long). */
    @JvmStatic fun fromArgb(color: Long): Long = s0.E_2.d(color)
}
