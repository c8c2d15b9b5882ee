/*
 * Draws a progress fill from a State<Float>, reading the state on each draw so the fill follows
 * its changes.
 */
package app.ui6

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

// Fills the bar from the bottom up to the progress and rounds its top with a circle.
class ProgressCanvasDrawer(
    val progress: State<Float>
,   val color: Color,) : (DrawScope) -> Unit
{
    override fun invoke(scope: DrawScope) {
        val canvasWidth = scope.size.width
        val canvasHeight = scope.size.height
        val remaining = (1.0f - progress.value)
        // With progress 0.25 on a 200 px canvas, remaining is 0.75, so the rect starts at y 150
        // and is 50 px tall.
        val topLeft = Offset(x = 0.0f, y = (remaining * canvasHeight))
        val radius = (canvasWidth / 2)
        scope.drawRect(color = color, topLeft = topLeft, size = Size(width = canvasWidth, height = (progress.value * canvasHeight)))
        // The center lies on the fill's top edge with half the width as radius, so the lower half
        // overlaps the rect and the upper half forms the cap.
        scope.drawCircle(color = color, radius = radius, center = Offset(x = radius, y = (canvasHeight * remaining)))
    }

}
