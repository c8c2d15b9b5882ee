/*
 * A flow error handler that rethrows the cause unchanged, so the failure reaches the collector's
 * caller instead of being replaced by a value.
 */
package com.fenmelio.appconsent.core.business

import com.fenmelio.appconsent.core.model.Notice
import kotlinx.coroutines.flow.FlowCollector

internal class NoticeErrorRethrower : suspend (FlowCollector<Notice>, Throwable) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<Notice>,
        cause: Throwable,
    ) {
        throw cause
    }
}
