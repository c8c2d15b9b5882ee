package com.fenmelio.appconsent.core.listener

import com.fenmelio.appconsent.core.AppConsentError

/**
 * Told when the user's consents are saved, or when loading or saving fails.
 */
interface AppConsentNoticeListener {
    fun onConsentGiven()
    fun onError(error: AppConsentError)
}
