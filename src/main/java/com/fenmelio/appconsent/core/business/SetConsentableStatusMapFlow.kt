/*
 * On each collection, runs the upstream State flow through SetConsentableStatusMapCollector. Every
 * State becomes the Boolean result of saving it as temporary state.
 */
package com.fenmelio.appconsent.core.business

import com.fenmelio.appconsent.core.model.reducer.State
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SetConsentableStatusMapFlow(private val upstream: Flow<State>, private val core: AbstractCore) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(SetConsentableStatusMapCollector(collector, core))
    }
}
