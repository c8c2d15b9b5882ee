/*
 * A graphics-layer block that reads its State at layer time. Kinds 0 and 1 scale uniformly and set
 * a rectangle shape, kind 2 shifts the layer down, and any other kind sets alpha.
 */
package app.ui2

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.RectangleShape

internal class GraphicsLayerAction(
    private val kind: Int,
    private val valueState: State<Number>
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        when (kind) {
            0,
            1 -> {
                val v = valueState.value.toFloat()
                scope.scaleX = v
                scope.scaleY = v
                scope.shape = RectangleShape
            }
            // For example, a value of 0.5 on a 200 px tall layer gives a translationY of 100.
            2 -> scope.translationY = scope.size.height * valueState.value.toFloat()
            else -> {
                val v = valueState.value
                scope.alpha = v.toFloat()
            }
        }
    }
}
