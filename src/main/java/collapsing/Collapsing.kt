package collapsing

import ui.motion.ContentOffset
import ui.motion.DeferredComputation
import ui.motion.ScrollFlingEffect
import unit.PixelOffset
import unit.ScreenDensity

/** The collapsing header's state in AppUtils.collapsingHeaderLayout: the scroll connection that moves it. */
typealias CollapsingState = ScrollFlingEffect

/** The state's derived values by kind (kind 0: the header's visible height). */
typealias StateLambdas = DeferredComputation

/** The header's offset lambda, the state's offset as y (kind 1, the only kind the layout takes). */
@Suppress("UNUSED_PARAMETER")
fun StateCallbacks(state: CollapsingState, kind: Int): (ScreenDensity) -> PixelOffset = ContentOffset(state)
