/*
 * When loading the GDPR country fails, this marks the core as under GDPR and logs the end of the
 * load.
 */
package com.fenmelio.appconsent.core.business

import com.fenmelio.appconsent.core.model.api.proto.HelloReply
import io.fenmelio.appconsent.logger.ACLogger
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<HelloReply>.onLoadGdprCountryError(
  core: AbstractCore,
  e: Throwable
) {
  // A failure counts as GDPR applying: the flag moves from false to true and stays true if it is
  // already set.
  core._isGDPRState.compareAndSet(false, true)
  ACLogger.d(AbstractCore.tag, "<< loadGDPRCountry")
}
