/*
 * Adapts a state flow into a Boolean flow that does nothing until collected; collecting it sends
 * each state through SaveConsentsInvokeMapCollector, which saves it and emits isSaved.
 */
package com.fenmelio.appconsent.core.business

import com.fenmelio.appconsent.core.model.reducer.State
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SaveConsentsInvokeMapFlow(
    private val flow: Flow<State>,
    private val core: AbstractCore,
    private val isSaved: Boolean,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) =
        flow.collect(SaveConsentsInvokeMapCollector<State>(collector, core, isSaved))
}
