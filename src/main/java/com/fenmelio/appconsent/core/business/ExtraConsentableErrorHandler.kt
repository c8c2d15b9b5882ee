/*
 * Hands each throwable it is invoked with to the error callback given at construction.
 */
package com.fenmelio.appconsent.core.business

import kotlinx.coroutines.flow.FlowCollector

internal class ExtraConsentableErrorHandler(private val onError: (Throwable) -> Unit) {
    suspend operator fun invoke(flowCollector: FlowCollector<Boolean>, e: Throwable) = onError(e)
}
