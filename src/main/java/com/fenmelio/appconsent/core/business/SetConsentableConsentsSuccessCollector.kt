/*
 * Ignores each emitted Boolean and calls success once for every emission.
 */
package com.fenmelio.appconsent.core.business

import kotlinx.coroutines.flow.FlowCollector

class SetConsentableConsentsSuccessCollector(private val success: () -> Unit) : FlowCollector<Boolean>{
    override suspend fun emit(value: Boolean) {
       success()
    }
}
