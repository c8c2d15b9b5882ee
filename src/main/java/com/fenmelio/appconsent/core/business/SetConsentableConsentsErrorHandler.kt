/*
 * Passes a throwable unchanged to the supplied error callback.
 */
package com.fenmelio.appconsent.core.business

internal suspend fun setConsentableConsentsErrorHandler(
    error: (Throwable) -> Unit,
    it: Throwable
) {
    error(it)
}
