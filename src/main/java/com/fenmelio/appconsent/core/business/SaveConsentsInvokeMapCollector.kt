/*
 * For each emitted state, builds a consent value from it, sets the GCM status from that value,
 * saves the state, and then emits a Boolean downstream.
 */
package com.fenmelio.appconsent.core.business

import com.fenmelio.appconsent.core.model.reducer.State
import kotlinx.coroutines.flow.FlowCollector

internal class SaveConsentsInvokeMapCollector<T>(
    private val collector: FlowCollector<Boolean>,
    private val core: AbstractCore,
    private val isSaved: Boolean,
) : FlowCollector<State> {
    override suspend fun emit(value: State) {
        val consent = core.buildConsentToGCM(value)
        core.gcmRepository.defineGCMStatusFromPurpose(consent)

        core.mStateDao.save(value)

        // Emits the isSaved value given at construction, not a result of the save, and only after
        // the state is saved.
        collector.emit(isSaved)
    }
}
