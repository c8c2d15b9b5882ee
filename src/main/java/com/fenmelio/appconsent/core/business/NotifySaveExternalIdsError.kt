/*
 * Notifies every notice listener that caching external IDs failed, then calls the failure
 * callback.
 */
package com.fenmelio.appconsent.core.business

import com.fenmelio.appconsent.core.AppConsentError

internal fun AbstractCore.notifySaveExternalIdsError(
    e1: Throwable,
    failed: (Throwable) -> Unit
){
    // Notify all notice listeners
    for (i in mNoticeListeners) {
        i.onError(AppConsentError.SaveExternalIdsCachedError(e1))
    }

    // The callback gets a new Throwable whose cause is e1, not e1 itself.
    failed(Throwable(e1))
}
