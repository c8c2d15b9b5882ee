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
