/*
 * Runs the success callback on every emitted value, whether true or false.
 */
package com.fenmelio.appconsent.core.business

import kotlinx.coroutines.flow.FlowCollector

internal class ExtraConsentableSuccessCollector(private val onSuccess: () -> Unit) :
    FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        onSuccess()
    }
}
