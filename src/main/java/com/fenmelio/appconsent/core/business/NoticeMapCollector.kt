/*
 * A delegating collector: each emit suspends until the downstream collector returns, and that
 * collector's exceptions propagate back into the source flow.
 */
package com.fenmelio.appconsent.core.business

import com.fenmelio.appconsent.core.model.Notice
import kotlinx.coroutines.flow.FlowCollector

// Passes each notice through unchanged
class NoticeMapCollector(
    private val collector: FlowCollector<Notice>,
) : FlowCollector<Notice> {
    override suspend fun emit(value: Notice) {
        collector.emit(value)
    }
}
