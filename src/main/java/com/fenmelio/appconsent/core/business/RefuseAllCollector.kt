/*
 * Stores each collected State as the core's temporary state, then forwards saveTemporaryState's
 * Boolean result to the downstream collector.
 */
package com.fenmelio.appconsent.core.business

import com.fenmelio.appconsent.core.model.reducer.State
import kotlinx.coroutines.flow.FlowCollector

/**
 * A collector for RefuseAll states
 */
class RefuseAllCollector<T>(
    private val collector: FlowCollector<Boolean>,
    private val core: AbstractCore) : FlowCollector<Any?> {

    /**
     * The cast throws ClassCastException for any non-State value; unlike the quit variant, this
     * path calls saveTemporaryState rather than save.
     */
    override suspend fun emit(value: Any?) {
        core.mStateDao
            .saveTemporaryState(value as State)
            .also { collector.emit(it) }
    }

}
