/*
 * Runs the success callback on each emitted value, true or false alike.
 */
package com.fenmelio.appconsent.core.business

import kotlinx.coroutines.flow.FlowCollector

internal class SyncDataSuccessCollector(private val onSuccess: () -> Unit) :
    FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) = onSuccess()
}
