/*
 * A flow wrapper whose collect runs the source through NoticeMapCollector, so collectors receive
 * the source's notices in their original order.
 */
package com.fenmelio.appconsent.core.business

import com.fenmelio.appconsent.core.model.Notice
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NoticeMapFlow(
    private val source: Flow<Notice>,
) : Flow<Notice> {
    override suspend fun collect(collector: FlowCollector<Notice>) {
        source.collect(NoticeMapCollector(collector))
    }
}
