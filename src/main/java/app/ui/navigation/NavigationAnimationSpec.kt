/*
 * Builds a navigation transition from the back stack of the held NavigationController. Kind 0
 * returns an enter animation and any other kind returns an exit animation. Each path chooses
 * between two slides. One is a slide driven by SlideOffset and the held Direction. The other is a
 * horizontal slide whose offset comes from KoinModuleLambda(21). The choice depends on a
 * back-stack route and on the layout that e_2.F gives for the WindowSizeClass and index.
 */
package app.ui.navigation

import animation.AnimationSpecs
import app.di3.KoinModuleLambda
import nav.BackStackEntry
import nav.DestinationGraph
import nav.NavigationController
import nav.backStack
import nav.arguments
import navtype.NavigationLayout
import androidx.compose.animation.slideInHorizontally
import transitions.DragDropUtils
import transitions.EnterAnimation
import transitions.ExitAnimation
import androidx.compose.animation.slideIn
import androidx.compose.animation.slideOut
import androidx.compose.animation.slideOutHorizontally
import transitions.TransitionScope
import units.Direction
import units.PackedSize
import window.WindowSizeClass

// Kind 0 builds the enter transition, any other kind the exit transition.
class NavigationAnimationSpec(
    val state: NavigationController,
    val transitions: WindowSizeClass,
    val index: Int,
    val entry: Direction,
    val kind: Int,
) : (TransitionScope) -> Any {
    override fun invoke(composable: TransitionScope): Any {
        when (kind) {
            0 -> {
                // Walk the back stack from the top, skipping the current entry, to find the previous non-graph entry.
                val iterator = state.backStack.reversed().iterator()
                // The top entry is dropped before the search. On an empty back stack nothing is
                // skipped, and previousEntry stays null.
                if (iterator.hasNext()) {
                    iterator.next()
                }
                var previousEntry: BackStackEntry? = null
                // Graph entries are passed over. For example, stack [A, G, B] with G a
                // DestinationGraph reverses to [B, G, A], skips B and then G, and yields A.
                for (item in iterator.asSequence()) {
                    if (item.destination !is DestinationGraph) {
                        previousEntry = item
                        break
                    }
                }
                val previousRoute = previousEntry?.destination?.route
                val isFromNavRail: Boolean
                // A null route, as when there is no previous entry, takes the same path as a route
                // that c_2.K accepts. Any other route rules out the first slide.
                if (previousRoute == null || com.bumptech.glide.c_2.K(previousRoute)) {
                    val currentDestination = state.backStack.lastOrNull()
                    // A missing top entry or missing arguments count as false here.
                    val navigateFromCorner = currentDestination?.arguments()?.getBoolean("navigateFromCorner") ?: false
                    isFromNavRail = navigateFromCorner &&
                        com.bumptech.glide.e_2.F(transitions, index) == NavigationLayout.NavRail
                } else {
                    isFromNavRail = false
                }
                val animation: EnterAnimation
                if (isFromNavRail) {
                    val l = 1L
                    // l and 0xffffffffL or (l shl 32) puts 1 into both 32-bit halves, which gives
                    // 0x0000000100000001.
                    val spec = AnimationSpecs.spring(200.0f, 1, PackedSize(l and 0xffffffffL or (l shl 32)))
                    val offset = SlideOffset(0, entry)
                    val defaults = DragDropUtils.defaults
                    animation = slideIn(spec, offset)
                } else {
                    val l = 1L
                    val spec = AnimationSpecs.spring(200.0f, 1, PackedSize(l and 0xffffffffL or (l shl 32)))
                    val moduleLambda = KoinModuleLambda(21)
                    val defaults = DragDropUtils.defaults
                    val offset = moduleLambda as (Int) -> Int
                    animation = slideInHorizontally(spec, offset)
                }
                return animation
            }
            else -> {
                val currentDestination = state.backStack.lastOrNull()
                val currentScreenRoute = currentDestination?.destination?.route
                // The exit test uses the top entry's own route and never reads navigateFromCorner.
                // Both the route test and the NavRail layout must hold.
                if ((currentScreenRoute == null || com.bumptech.glide.c_2.K(currentScreenRoute)) &&
                    com.bumptech.glide.e_2.F(transitions, index) == NavigationLayout.NavRail
                ) {
                    val l = 1L
                    val spec = AnimationSpecs.spring(200.0f, 1, PackedSize(l and 0xffffffffL or (l shl 32)))
                    val offset = SlideOffset(1, entry)
                    val defaults = DragDropUtils.defaults
                    return slideOut(spec, offset)
                        .plus(DragDropUtils.fadeExit(AnimationSpecs.spring(50.0f, 5, null), 2))
                }
                val l = 1L
                val spec = AnimationSpecs.spring(200.0f, 1, PackedSize(l and 0xffffffffL or (l shl 32)))
                val moduleLambda = KoinModuleLambda(21)
                val defaults = DragDropUtils.defaults
                val offset = moduleLambda as (Int) -> Int
                // All other cases fall back to the horizontal slide with the same spring spec as
                // the enter fallback. This includes an empty back stack, where the route is null
                // but the layout is not NavRail.
                return slideOutHorizontally(spec, offset)
            }
        }
    }
}
