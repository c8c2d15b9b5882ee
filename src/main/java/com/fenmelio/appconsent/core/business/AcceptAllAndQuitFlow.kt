/*
 * Adapts a Flow of State into a Flow of Boolean. Nothing runs until collect is called. Collecting
 * it collects the source through an AcceptAllAndQuitCollector, so each state is saved and its save
 * result emitted in the same order.
 */
package com.fenmelio.appconsent.core.business

import com.fenmelio.appconsent.core.model.reducer.State
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class AcceptAllAndQuitFlow(
    private val source: Flow<State>,
    private val core: AbstractCore,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        val buf = AcceptAllAndQuitCollector<State>(collector, core)
        source.collect(buf)
    }
}
