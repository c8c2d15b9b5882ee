package com.fenmelio.appconsent.core.business

import com.fenmelio.appconsent.core.model.reducer.State
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow which manage [refuseAllAndQuit] possible states
 *
 * @constructor send a boolean according to refuse all and quit action execution
 */
class RefuseAllAndQuitFlow(
    private val flow: Flow<State>,
    private val core: AbstractCore) : Flow<Boolean> {

    /**
     * Unlike RefuseAllFlow, each upstream State is persisted with save, not saveTemporaryState,
     * before the Boolean is emitted.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) =
        flow.collect(RefuseAllAndQuitCollector<State>(collector, core))

}
