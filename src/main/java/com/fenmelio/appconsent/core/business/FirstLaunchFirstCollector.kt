/*
 * Reacts to a boolean stream: each true value passes onReady to the core's
 * checkUUIDAndGDPRAreReady, and false values are ignored.
 */
package com.fenmelio.appconsent.core.business

import kotlinx.coroutines.flow.FlowCollector

internal class FirstLaunchFirstCollector(
    private val core: AbstractCore,
    private val onReady: () -> Unit,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            core.checkUUIDAndGDPRAreReady(onReady)
        }
    }
}
