/*
 * Error handler of type (Throwable) -> Unit that logs the throwable at error level under the
 * core's tag, then returns without rethrowing.
 */
package com.fenmelio.appconsent.core.business

import io.fenmelio.appconsent.logger.ACLogger

internal object UserIdErrorLogger : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        ACLogger.e(AbstractCore.tag, ">><< loadUserID :: error", e)
    }
}
