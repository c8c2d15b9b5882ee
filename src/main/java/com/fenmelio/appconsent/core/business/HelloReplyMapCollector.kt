/*
 * Stores each hello reply on the core's configuration provider before passing it on, so the stored
 * reply is set even if the downstream collector throws.
 */
package com.fenmelio.appconsent.core.business

import com.fenmelio.appconsent.core.model.api.proto.HelloReply
import kotlinx.coroutines.flow.FlowCollector

class HelloReplyMapCollector(
    private val collector: FlowCollector<HelloReply>,
    private val core: AbstractCore,
) : FlowCollector<HelloReply> {
    override suspend fun emit(value: HelloReply) {
        core.mConfigurationProvider.helloReply = value
        collector.emit(value)
    }
}
