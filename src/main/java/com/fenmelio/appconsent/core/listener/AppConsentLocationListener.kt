package com.fenmelio.appconsent.core.listener

import com.fenmelio.appconsent.core.AppConsentError

/**
 * Told when the geolocation consent is set, or when loading or saving fails.
 */
interface AppConsentLocationListener {
    fun onResult(result: Boolean)
    fun onError(error: AppConsentError)
}
