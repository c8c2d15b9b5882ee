/*
 * Has the shape of a catch-style flow handler that ignores the cause, so downstream collectors
 * continue with a default-constructed reply rather than seeing the error.
 */
package com.fenmelio.appconsent.core.business

import com.fenmelio.appconsent.core.model.api.proto.HelloReply
import kotlinx.coroutines.flow.FlowCollector

// Emits an empty reply instead of the failure
internal class CountryFromRemoteFallback : suspend (FlowCollector<HelloReply>, Throwable) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<HelloReply>,
        cause: Throwable,
    ) {
        collector.emit(HelloReply())
    }
}
