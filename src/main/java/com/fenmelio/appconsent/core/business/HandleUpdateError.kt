package com.fenmelio.appconsent.core.business

import com.fenmelio.appconsent.core.model.api.proto.HelloReply
import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands the throwable to the given error callback and never touches the collector, so nothing is
 * emitted downstream.
 */
internal suspend fun FlowCollector<HelloReply>.handleUpdateError(
    e: Throwable,
    error: (Throwable) -> Unit
) = error(e)
