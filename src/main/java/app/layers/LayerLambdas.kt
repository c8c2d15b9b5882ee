package app.layers

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

/**
 * Graphics-layer blocks. Kind 14 (ScreenContentLambda kind 1, the corner ad): moves the layer down
 * by [state]'s value, the hidden part of the bottom bar's height in pixels (ShellLambdas kind 8
 * writes it), so the ad keeps its place above the visible bar while the bar fades out.
 */
class LayerLambdas(
    private val state: State<*>,
    private val kind: Int,
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        scope.translationY = state.value as Float
    }
}
