package com.fenmelio.appconsent.core.business

import com.fenmelio.appconsent.core.model.reducer.State
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow which manage [refuseAll] possible states
 *
 * @property flow the state flow to manage
 * @constructor send a boolean according to refuse all action execution
 */
class RefuseAllFlow(
    private val flow: Flow<State>,
    private val core: AbstractCore) : Flow<Boolean> {

    /**
     * Each collect wraps the downstream collector, so every upstream State is saved temporarily
     * before its Boolean is emitted.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) =
        flow.collect(RefuseAllCollector<State>(collector, core))

}
