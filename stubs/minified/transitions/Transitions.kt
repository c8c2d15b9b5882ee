// Invented names for animation's enter/exit transitions (EnterExitTransitionKt) and the scope
// navigation-compose runs a destination's transitions in.
package transitions

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.ui.unit.IntOffset
import androidx.navigation.NavBackStackEntry

typealias TransitionScope = AnimatedContentTransitionScope<NavBackStackEntry>

typealias EnterAnimation = EnterTransition

typealias ExitAnimation = ExitTransition

object DragDropUtils {
    /** IntOffset.VisibilityThreshold, the threshold of the slide springs. */
    val defaults: IntOffset get() = IntOffset.VisibilityThreshold

    /** fadeOut(animationSpec, targetAlpha) with its `$default` mask. */
    @JvmStatic
    fun fadeExit(animationSpec: FiniteAnimationSpec<Float>?, mask: Int): ExitTransition = y.E_2.d(animationSpec, mask)
}
