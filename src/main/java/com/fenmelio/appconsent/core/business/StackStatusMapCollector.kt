/*
 * Persists each emitted State through core.mStateDao.saveTemporaryState and passes that call's
 * Boolean result downstream, so StackStatusMapFlow turns states into save results.
 */
package com.fenmelio.appconsent.core.business

import com.fenmelio.appconsent.core.model.reducer.State
import kotlinx.coroutines.flow.FlowCollector

class StackStatusMapCollector(
    private val collector: FlowCollector<Boolean>,
    private val core: AbstractCore
) : FlowCollector<State> {
    override suspend fun emit(value: State) {
        val saveTemporaryState = core.mStateDao.saveTemporaryState(value)
        collector.emit(saveTemporaryState)
    }
}
