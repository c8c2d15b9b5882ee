package app.shell

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

/**
 * Graphics-layer blocks of the main shell. Kind 8 (the bottom bar): [first] is the bar's animated
 * visibility ("NavRailAnimation", 1 shown, 0 hidden), which the bar fades with; [second] gets the
 * bar's height times that visibility, in pixels, the space the body leaves below its content.
 */
@Suppress("UNCHECKED_CAST")
class ShellLambdas(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        val visible = (first as State<Float>).value
        val height = scope.size.height
        scope.alpha = visible
        (second as MutableState<Float>).value = height * visible
    }
}
