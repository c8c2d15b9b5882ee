/*
 * Maps a configuration flow to remote themes only when collected, one conversion per upstream
 * value, just like the server and plain variants.
 */
package com.fenmelio.appconsent.core.business

import com.fenmelio.appconsent.core.model.RemoteTheme
import com.fenmelio.appconsent.core.model.api.proto.Configuration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AbstractCoreGetRemoteThemeFromAssetsFlow(
  private val source: Flow<Configuration>
) : Flow<RemoteTheme> {

  /**
   * Conversion runs inside the source's emit, so a failing toRemoteTheme surfaces from this
   * collect call.
   */
  override suspend fun collect(collector: FlowCollector<RemoteTheme>) {
    source.collect(AbstractCoreGetRemoteThemeFromAssetsMapCollector(collector))
  }
}
