/*
 * Hands a failed notice load's throwable to the given error callback without emitting anything.
 */
package com.fenmelio.appconsent.core.business

import com.fenmelio.appconsent.core.model.Notice
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Notice>.onNoticeError(
  e: Throwable,
  error: (Throwable) -> Unit
) {
  error(e)
}
