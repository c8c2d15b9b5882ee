package app.shell

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

/**
 * Graphics-layer blocks of the main shell; [first] or [second] is the navigation's animated
 * visibility ("NavRailAnimation", 1 shown, 0 hidden: hidden on the player's route).
 * Kind 8 (the bottom bar, AccountListContent): [first] is the visibility, which the bar fades
 * with and slides down by; [second] gets the hidden part of the bar's height in pixels (0 while
 * shown), by which the page's corner ad moves down with it (LayerLambdas kind 14).
 * Kind 9 (the rail, NavigationRail): [first] is the density (not read here), [second] the
 * visibility, which the rail fades with.
 */
@Suppress("UNCHECKED_CAST")
class ShellLambdas(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        when (kind) {
            8 -> {
                val visible = (first as State<Float>).value
                scope.alpha = visible
                // The faded bar slides down out of the window too, so it takes no touches there.
                scope.translationY = scope.size.height * (1f - visible)
                (second as MutableState<Float>).value = scope.translationY
            }
            else -> scope.alpha = (second as State<Float>).value
        }
    }
}
