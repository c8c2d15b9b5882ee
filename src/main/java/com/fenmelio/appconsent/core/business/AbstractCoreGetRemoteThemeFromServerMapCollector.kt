/*
 * Collector that maps each configuration through toRemoteTheme and emits the result to the wrapped
 * downstream collector.
 */
package com.fenmelio.appconsent.core.business

import com.fenmelio.appconsent.core.model.RemoteTheme
import com.fenmelio.appconsent.core.model.api.proto.Configuration
import com.fenmelio.appconsent.core.util.toRemoteTheme
import kotlinx.coroutines.flow.FlowCollector

class AbstractCoreGetRemoteThemeFromServerMapCollector(
  private val downstream: FlowCollector<RemoteTheme>
) : FlowCollector<Configuration> {

  /**
   * No filtering or caching happens here: one configuration in gives exactly one theme out.
   */
  override suspend fun emit(configuration: Configuration) {
    downstream.emit(configuration.toRemoteTheme())
  }
}
