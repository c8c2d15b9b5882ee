/*
 * Wraps a hello reply flow so that collecting it runs the source through HelloReplyMapCollector,
 * which caches each reply on the core as it passes.
 */
package com.fenmelio.appconsent.core.business

import com.fenmelio.appconsent.core.model.api.proto.HelloReply
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HelloReplyMapFlow(
    private val source: Flow<HelloReply>,
    private val core: AbstractCore,
) : Flow<HelloReply> {
    override suspend fun collect(collector: FlowCollector<HelloReply>) {
        source.collect(HelloReplyMapCollector(collector, core))
    }
}
