/*
 * Collects error responses from a save. A response equal to the default instance counts as
 * success: it clears the stored floating save time, then calls success. Any other response calls
 * failed with its description.
 */
package com.fenmelio.appconsent.core.business

import ac.AcError
import kotlinx.coroutines.flow.FlowCollector

class SaveFloatingPurposesCollector(
    private val core: AbstractCore,
    private val success: () -> Unit,
    private val failed: (Throwable) -> Unit
) : FlowCollector<AcError.ErrorResponse> {
    override suspend fun emit(value: AcError.ErrorResponse) {
        if (value == AcError.ErrorResponse.getDefaultInstance()) {
            core.mConsentProvider.removeSaveFloatingTime()
            success()
        } else {
            failed(Throwable(value.description))
        }
    }
}
