/*
 * Stores each incoming State with the DAO's saveTemporaryState rather than save and emits that
 * call's Boolean result downstream.
 */
package com.fenmelio.appconsent.core.business

import com.fenmelio.appconsent.core.model.reducer.State
import kotlinx.coroutines.flow.FlowCollector

internal class AcceptAllCollector<T>(
    private val downstream: FlowCollector<Boolean>,
    private val core: AbstractCore,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The cast to State throws ClassCastException if any other value arrives.
        val buf = core.mStateDao.saveTemporaryState(value as State)
        downstream.emit(buf)
    }
}
