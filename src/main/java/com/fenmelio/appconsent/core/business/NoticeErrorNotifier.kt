/*
 * Reports a failure as a loading error to each notice listener, then to each location listener
 * only if a consentable has the geolocation flag.
 */
package com.fenmelio.appconsent.core.business

import com.fenmelio.appconsent.core.AppConsentError
import com.fenmelio.appconsent.core.model.Consentable

internal class NoticeErrorNotifier(
    private val core: AbstractCore,
    private val consentables: List<Consentable>,
    private val error: Throwable,
) {

    fun notifyListeners() {
        core.mNoticeListeners.forEach { listener ->
            listener.onError(AppConsentError.LoadingError(error))
        }
        // This check runs after the notice loop, so notice listeners always hear of the error
        // before any location listener.
        if (consentables.any { it.isGeolocation }) {
            core.mLocationListeners.forEach { listener ->
                listener.onError(AppConsentError.LoadingError(error))
            }
        }
    }
}
