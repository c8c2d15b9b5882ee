package com.fenmelio.appconsent.core.business

import kotlinx.coroutines.flow.FlowCollector

/**
 * Calls the passed success listener for each collected value
 *
 * @property onSuccess [() -> Unit] The success listener.
 */
internal class LoadUserIdCollector<T>(
        private val onSuccess: (() -> Unit)
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        // The Unit value carries no data; each emission calls onSuccess once.
        onSuccess.invoke()
    }
}
