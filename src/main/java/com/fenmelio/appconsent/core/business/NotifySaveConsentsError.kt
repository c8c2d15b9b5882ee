package com.fenmelio.appconsent.core.business

import com.fenmelio.appconsent.core.AppConsentError
import com.fenmelio.appconsent.core.util.getConsentables

/**
 * Reports a failed consent save to listeners. Empty listener lists produce no calls.
 */
internal fun AbstractCore.notifySaveConsentsError(error: Throwable){
    // Notify all notice listeners
    for (i in mNoticeListeners) {
        // Each listener receives its own ConsentError wrapping the same throwable.
        i.onError(AppConsentError.ConsentError(error))
    }

    // Notify location listeners if any consentable is a geolocation one
    val state = mStateDao.getTemporaryState()
    // Location listeners are told only when at least one consentable is geolocation.
    if (state.getConsentables().any { it.isGeolocation() }) {
        // Notify all location listeners
        for (i in mLocationListeners) {
            i.onError(AppConsentError.ConsentError(error))
        }
    }

}
