/*
 * Adapts a Flow of advertising ID strings into a Flow of Unit. Each source value passes through an
 * AdIdCheckCollector, which updates the stored ID and emits one Unit.
 */
package com.fenmelio.appconsent.core.business

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class AdIdCheckFlow(
    private val source: Flow<String>,
    private val core: AbstractCore,
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        source.collect(
            AdIdCheckCollector<String>(collector, core)
        )
    }
}
