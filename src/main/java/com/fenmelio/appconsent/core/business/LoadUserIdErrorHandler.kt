package com.fenmelio.appconsent.core.business

import kotlinx.coroutines.flow.FlowCollector

/**
 * Calls the passed error listener with the caught error
 *
 * @property onError [(e: Throwable) -> Unit] The error listener.
 */
internal class LoadUserIdErrorHandler(
        private val onError: ((e: Throwable) -> Unit)
) {
    /**
     * The collector is unused, so nothing is emitted downstream; the error only reaches onError.
     */
    suspend operator fun invoke(
            collector: FlowCollector<in Unit>,
            e: Throwable
    ) {
        onError(e)
    }
}
