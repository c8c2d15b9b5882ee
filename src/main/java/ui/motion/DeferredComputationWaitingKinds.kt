package ui.motion

import adapters.Adapters
import feed.FeedSource
import metrics.PercentValue

/**
 * DeferredComputation's kinds 4 and 7, moved out of it unchanged. Left out of the build: they wait
 * on adapters.Adapters, feed.FeedSource and metrics.PercentValue, which exist nowhere (see
 * build/excluded.txt).
 */
class DeferredComputationWaitingKinds(
    private val target: Any?,
    private val kind: Int
) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            4 -> return Adapters.adapt(target as FeedSource)
            // Turns a percent into a fraction, e.g. 25 gives 0.25f.
            7 -> return (target as PercentValue).percent / 100.0f
        }
        return null
    }
}
