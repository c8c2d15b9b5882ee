/*
 * Wraps a notice callback as a flow collector, calling it once for each emitted notice.
 */
package com.fenmelio.appconsent.core.business

import com.fenmelio.appconsent.core.model.Notice
import kotlinx.coroutines.flow.FlowCollector

internal class AbstractCoreGetNoticeSuccess(
  private val success: (Notice) -> Unit
) : FlowCollector<Notice> {

  override suspend fun emit(notice: Notice) {
    success.invoke(notice)
  }
}
