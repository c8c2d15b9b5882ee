/*
 * Collector that maps each emitted page before passing it downstream, with the mapper chosen by
 * index.
 */
package app.home

import app.flows.FlowMapper
import app.flows.PageData
import kotlinx.coroutines.flow.FlowCollector

class MappingCollector(
    private val downstream: FlowCollector<PageData>,
    private val viewModel: ExploreViewModel,
    private val index: Int
) : FlowCollector<PageData> {
    /**
     * Index 0 maps with Listener; every other index, negatives included, maps each page through
     * MapDetailsFlow.
     */
    override suspend fun emit(value: PageData) = downstream.emit(when (this.index) {
            0 -> FlowMapper.map(value, Listener(viewModel))

            else -> FlowMapper.map(
                value,
                MapDetailsFlow(viewModel)
            )
        })
}
