/*
 * Saves each collected State through the core's state DAO with save, then forwards that call's
 * Boolean result to the downstream collector.
 */
package com.fenmelio.appconsent.core.business

import com.fenmelio.appconsent.core.model.reducer.State
import kotlinx.coroutines.flow.FlowCollector

/**
 * A collector for RefuseAllAndQuit states
 */
class RefuseAllAndQuitCollector<T>(
    private val collector: FlowCollector<Boolean>,
    private val core: AbstractCore) : FlowCollector<Any?> {

    /**
     * The cast throws ClassCastException for any value that is not a State.
     */
    override suspend fun emit(value: Any?) {
        // The result is emitted only after save returns.
        core.mStateDao
            .save(value as State)
            .also { collector.emit(it) }
    }

}
