// Minified host V.j2_2: the minifier merged PathBuilder outlines, a colour-channel outline and an
// enum ordinal outline here.
package V

import androidx.compose.ui.graphics.vector.PathBuilder

object j2_2 {
    /** Colour channel: round((value + base) * scale). */
    @JvmStatic
    fun b(value: Float, base: Float, scale: Float): Int = Math.round((value + base) * scale)

    /** PathBuilder().moveTo(x, y).lineTo(lineX, lineY). */
    @JvmStatic
    fun c(x: Float, y: Float, lineX: Float, lineY: Float): PathBuilder = PathBuilder().moveTo(x, y).lineTo(lineX, lineY)

    /** Ends a subpath with two lines back to its start, then closes it. */
    @JvmStatic
    fun d(path: PathBuilder, x: Float, y: Float, startX: Float, startY: Float) {
        path.lineTo(x, y)
        path.lineTo(startX, startY)
        path.close()
    }

    /** The ordinal a `when` over an enum switches on. */
    @JvmStatic
    fun e(value: Enum<*>): Int = value.ordinal
}
