/*
 * Saves each State that reaches this collector through the state DAO's save and passes the Boolean
 * that call returns downstream unchanged.
 */
package com.fenmelio.appconsent.core.business

import com.fenmelio.appconsent.core.model.reducer.State
import kotlinx.coroutines.flow.FlowCollector

internal class AcceptAllAndQuitCollector<T>(
    private val downstream: FlowCollector<Boolean>,
    private val core: AbstractCore
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The cast to State throws ClassCastException if any other value arrives.
        val buf = core.mStateDao.save(value as State)
        downstream.emit(buf)
    }
}
