/*
 * Forwards each invoked throwable to the error callback given at construction.
 */
package com.fenmelio.appconsent.core.business

import kotlinx.coroutines.flow.FlowCollector

internal class SyncDataErrorFlow(private val onError: (Throwable) -> Unit) {
    suspend operator fun invoke(flowCollector: FlowCollector<Boolean>, e: Throwable) = onError(e)
}
