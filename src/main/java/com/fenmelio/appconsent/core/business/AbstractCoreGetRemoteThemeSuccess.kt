/*
 * Wraps a remote-theme callback as a flow collector, invoking it once for each emitted theme in
 * the collecting coroutine.
 */
package com.fenmelio.appconsent.core.business

import com.fenmelio.appconsent.core.model.RemoteTheme
import kotlinx.coroutines.flow.FlowCollector

internal class AbstractCoreGetRemoteThemeSuccess(
  private val success: (RemoteTheme) -> Unit
) : FlowCollector<RemoteTheme> {

  override suspend fun emit(remoteTheme: RemoteTheme) {
    success.invoke(remoteTheme)
  }
}
