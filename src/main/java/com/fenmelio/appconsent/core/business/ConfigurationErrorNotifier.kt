/*
 * Wraps one failure as a consent error and reports it to each notice listener registered on the
 * core.
 */
package com.fenmelio.appconsent.core.business

import com.fenmelio.appconsent.core.AppConsentError

internal class ConfigurationErrorNotifier(private val core: AbstractCore, private val error: Throwable) {

    fun notifyListeners() {
        core.mNoticeListeners.forEach { listener ->
            listener.onError(AppConsentError.ConsentError(error))
        }
    }
}
