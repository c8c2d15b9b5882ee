/*
 * Error handler for vendor expiration that ignores the throwable and emits nothing.
 */
package com.fenmelio.appconsent.core.business

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<String>.onVendorExpirationError(
  e: Throwable
) {
  // errors are swallowed
}
