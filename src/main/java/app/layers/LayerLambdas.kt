package app.layers

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

/**
 * Graphics-layer blocks. Kind 14 (ScreenContentLambda kind 1, the corner ad): lifts the layer by
 * [state]'s value, the bottom bar's visible height in pixels (ShellLambdas kind 8 writes it), so
 * the ad stays above the bar.
 */
class LayerLambdas(
    private val state: State<*>,
    private val kind: Int,
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        scope.translationY = -(state.value as Float)
    }
}
