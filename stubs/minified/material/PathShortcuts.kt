// Invented name for the PathBuilder outline V.j2_2.c.
package material

import androidx.compose.ui.graphics.vector.PathBuilder

object PathShortcuts {
    @JvmStatic
    fun startLine(x: Float, y: Float, lineX: Float, lineY: Float): PathBuilder = V.j2_2.c(x, y, lineX, lineY)
}

/** The same outline under another name. */
object IconPaths {
    @JvmStatic
    fun pathWithLine(x: Float, y: Float, lineX: Float, lineY: Float): PathBuilder = V.j2_2.c(x, y, lineX, lineY)
}

/** PathBuilder.arcTo with the arguments the minifier dropped: theta 0, the small arc, positive sweep. */
fun PathBuilder.arcTo(horizontalEllipseRadius: Float, verticalEllipseRadius: Float, x1: Float, y1: Float): PathBuilder =
    arcTo(horizontalEllipseRadius, verticalEllipseRadius, 0.0f, false, true, x1, y1)
