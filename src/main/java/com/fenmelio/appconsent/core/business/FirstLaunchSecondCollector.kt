/*
 * Each true value passes onReady to the core's checkUUIDAndGDPRAreReady, so repeated true values
 * run that check repeatedly, and false does nothing.
 */
package com.fenmelio.appconsent.core.business

import kotlinx.coroutines.flow.FlowCollector

internal class FirstLaunchSecondCollector(
    private val core: AbstractCore,
    private val onReady: () -> Unit,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            core.checkUUIDAndGDPRAreReady(onReady)
        }
    }
}
