package ui.motion

import adapters.Adapters
import feed.FeedSource
import metrics.PercentValue
import kotlin.math.absoluteValue
import kotlin.math.max

/**
 * DeferredComputation's kinds 0, 4 and 7, moved out of it unchanged. Left out of the build: kind 0
 * waits on ScrollFlingEffect (left out), kinds 4 and 7 on adapters.Adapters, feed.FeedSource and
 * metrics.PercentValue, which exist nowhere (see build/excluded.txt).
 */
class DeferredComputationWaitingKinds(
    private val target: Any?,
    private val kind: Int
) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val handler = target as ScrollFlingEffect
                // Remaining distance, never below 0, e.g. maxDistance 300 with offset -120 gives
                // 180.
                return max(0, handler.maxDistance - handler.offset.intValue.absoluteValue)
            }
            4 -> return Adapters.adapt(target as FeedSource)
            // Turns a percent into a fraction, e.g. 25 gives 0.25f.
            7 -> return (target as PercentValue).percent / 100.0f
        }
        return null
    }
}
