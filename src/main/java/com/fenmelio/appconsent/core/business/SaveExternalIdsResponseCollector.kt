/*
 * Turns each error response into a callback: a response equal to the default instance means
 * success, and any other response fails with its description.
 */
package com.fenmelio.appconsent.core.business

import ac.AcError
import kotlinx.coroutines.flow.FlowCollector

internal class SaveExternalIdsResponseCollector(
    private val success: () -> Unit,
    private val failed: (Throwable) -> Unit,
): FlowCollector<AcError.ErrorResponse> {
    override suspend fun emit(value: AcError.ErrorResponse) {
        if (value == AcError.ErrorResponse.getDefaultInstance()) {
            success()
        } else {
            failed(Throwable(value.description))
        }
    }
}
