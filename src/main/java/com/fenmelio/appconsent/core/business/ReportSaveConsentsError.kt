package com.fenmelio.appconsent.core.business

/**
 * Hands the throwable unchanged to the supplied error callback.
 */
internal fun reportSaveConsentsError(
    e1: Throwable,
    onError: (Throwable) -> Unit,
) {
    // Notify on error consent
    onError(e1)
}
