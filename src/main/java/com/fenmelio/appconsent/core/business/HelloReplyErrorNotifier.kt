/*
 * Reports a failure as a loading error to each notice listener, and also to each location listener
 * when some consentable is flagged as geolocation.
 */
package com.fenmelio.appconsent.core.business

import com.fenmelio.appconsent.core.AppConsentError
import com.fenmelio.appconsent.core.model.Consentable

internal class HelloReplyErrorNotifier(
    private val core: AbstractCore,
    private val consentables: List<Consentable>,
    private val error: Throwable,
) {

    fun notifyListeners() {
        core.mNoticeListeners.forEach { listener ->
            listener.onError(AppConsentError.LoadingError(error))
        }
        // With an empty consentables list, any returns false, so location listeners are not told.
        if (consentables.any { it.isGeolocation }) {
            core.mLocationListeners.forEach { listener ->
                listener.onError(AppConsentError.LoadingError(error))
            }
        }
    }
}
