/*
 * Hands a remote-theme error to the given callback without emitting anything downstream.
 */
package com.fenmelio.appconsent.core.business

import com.fenmelio.appconsent.core.model.RemoteTheme
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<RemoteTheme>.onRemoteThemeError(
  e: Throwable,
  error: (Throwable) -> Unit
) {
  error(e)
}
