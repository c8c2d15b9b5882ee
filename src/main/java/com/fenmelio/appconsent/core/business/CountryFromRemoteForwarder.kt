/*
 * Forwards each hello reply unchanged to the wrapped collector, so each emit suspends until the
 * downstream collector returns.
 */
package com.fenmelio.appconsent.core.business

import com.fenmelio.appconsent.core.model.api.proto.HelloReply
import kotlinx.coroutines.flow.FlowCollector

internal class CountryFromRemoteForwarder(
    private val collector: FlowCollector<HelloReply>,
) : FlowCollector<HelloReply> {
    override suspend fun emit(value: HelloReply) {
        collector.emit(value)
    }
}
