/*
 * Collects HelloReply values and, for each one, marks the core's shared GDPR flag as true without
 * reading the reply's contents.
 */
package com.fenmelio.appconsent.core.business

import com.fenmelio.appconsent.core.model.api.proto.HelloReply
import io.fenmelio.appconsent.logger.ACLogger
import kotlinx.coroutines.flow.FlowCollector

internal class GdprCountryCollector<T>(
        private val core: AbstractCore
) : FlowCollector<HelloReply> {

    override suspend fun emit(value: HelloReply) {
        // Save the GDPR state
        core._isGDPRState.compareAndSet(false, true)
        ACLogger.d(AbstractCore.tag, "<< loadGDPRCountry")

    }

}
