/*
 * Turns a Flow of State into a Flow of Boolean. Collecting it runs the source through an
 * AcceptAllCollector, so each state is stored temporarily and its result is emitted.
 */
package com.fenmelio.appconsent.core.business

import com.fenmelio.appconsent.core.model.reducer.State
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class AcceptAllFlow(
    private val source: Flow<State>,
    private val core: AbstractCore
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        val buf = AcceptAllCollector<State>(collector, core)
        source.collect(buf)
    }
}
