/*
 * Adapts a State flow into a Boolean flow: each collection collects upstream through a fresh
 * VendorStatusMapCollector, emitting one save result per state.
 */
package com.fenmelio.appconsent.core.business

import com.fenmelio.appconsent.core.model.reducer.State
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class VendorStatusMapFlow(private val upstream: Flow<State>, private val core: AbstractCore) :
    Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(VendorStatusMapCollector(collector, core))
    }
}
