/*
 * Sends a cached floating-purposes save error to every notice listener, then passes the same
 * throwable, unwrapped, to the failure callback.
 */
package com.fenmelio.appconsent.core.business

import com.fenmelio.appconsent.core.AppConsentError

internal fun AbstractCore.notifySaveFloatingPurposesError(
    e1: Throwable,
    failed: (Throwable) -> Unit
){
    // Notify all notice listeners
    for (i in mNoticeListeners) {
        i.onError(AppConsentError.SaveFloatingPurposesCachedError(e1))
    }

    failed(e1)
}
