/*
 * Wraps a Boolean flow so that collecting it sends each value through SaveConsentsMapCollector,
 * which may copy the temporary state before emitting the value.
 */
package com.fenmelio.appconsent.core.business

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SaveConsentsMapFlow(
    private val flow: Flow<Boolean>,
    private val notifyNoticeListener: Boolean,
    private val core: AbstractCore,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) =
        flow.collect(SaveConsentsMapCollector<Boolean>(collector, notifyNoticeListener, core))
}
