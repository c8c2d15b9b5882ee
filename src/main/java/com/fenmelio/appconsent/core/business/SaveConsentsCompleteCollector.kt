/*
 * Flow collector that passes each emitted Boolean save result straight to the completion callback.
 */
package com.fenmelio.appconsent.core.business

import kotlinx.coroutines.flow.FlowCollector

internal class SaveConsentsCompleteCollector<T>(
    private val complete: (consents: Boolean) -> Unit,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) = complete(value)
}
