/*
 * Saves each upstream State as the temporary state through the core's state DAO. It then forwards
 * the Boolean result to the downstream collector.
 */
package com.fenmelio.appconsent.core.business

import com.fenmelio.appconsent.core.model.reducer.State
import kotlinx.coroutines.flow.FlowCollector

class SetConsentableStatusMapCollector(private val collector: FlowCollector<Boolean>, private val core: AbstractCore) : FlowCollector<State> {
    override suspend fun emit(value: State) {
            collector.emit(core.mStateDao.saveTemporaryState(value))
        }
}
