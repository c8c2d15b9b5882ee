/*
 * Logs an unexpected throwable as an error under the core's tag.
 */
package com.fenmelio.appconsent.core.business

import io.fenmelio.appconsent.logger.ACLogger

private suspend fun sendNewTrackingErrorLogger(it: Throwable) {
    ACLogger.e(AbstractCore.tag, "Unexpected Exception occurred", it)
}
