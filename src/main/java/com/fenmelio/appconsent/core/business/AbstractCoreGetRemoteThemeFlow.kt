/*
 * Turns a configuration flow into a remote-theme flow, converting each configuration as it
 * arrives.
 */
package com.fenmelio.appconsent.core.business

import com.fenmelio.appconsent.core.model.RemoteTheme
import com.fenmelio.appconsent.core.model.api.proto.Configuration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AbstractCoreGetRemoteThemeFlow(
  private val source: Flow<Configuration>
) : Flow<RemoteTheme> {

  /**
   * Each collect call collects the source again, and exceptions from the source or from the
   * conversion reach the caller.
   */
  override suspend fun collect(collector: FlowCollector<RemoteTheme>) {
    source.collect(AbstractCoreGetRemoteThemeMapCollector(collector))
  }
}
