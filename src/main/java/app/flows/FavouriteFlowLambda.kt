package app.flows

import details.DetailsViewModel
import details.itemSource
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * EmitFlowLambda's kind 10, moved out of that merged file: emits whether the playing item (by id)
 * is a favourite, for the watch.
 */
internal class FavouriteFlowLambda(
    private val captured: Any?,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        val id = value as String
        collector.emitAll((captured as DetailsViewModel).itemSource.observe(id))
    }
}
