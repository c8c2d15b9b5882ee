package io.fenmelio.appconsent.core.gcm.repository

import io.fenmelio.appconsent.core.gcm.internal.datasource.manifest.ConsentSource
import io.fenmelio.appconsent.core.gcm.modal.GCMConsentResponse

/**
 * Maps TCF purposes to consent mode signals: storage needs purpose 1, ad user data purposes 1
 * and 7, ad personalisation purposes 3 and 4. A purpose with no answer takes the manifest's
 * default.
 */
internal class GCMRepository(private val defaults: ConsentSource) : GCMRepositoryContract {

    var consentResponse: GCMConsentResponse? = null
        private set

    override fun defineGCMStatusFromPurpose(purposes: Map<Int, Boolean>): GCMConsentResponse {
        fun granted(default: Boolean?, vararg ids: Int) =
            if (ids.all { it in purposes }) ids.all { purposes[it] == true } else default ?: false

        return GCMConsentResponse(
            granted(defaults.getAnalyticsStorage(), 1),
            granted(defaults.getAdStorage(), 1),
            granted(defaults.getAdUserData(), 1, 7),
            granted(defaults.getAdPersonalizationSignals(), 3, 4),
        ).also { consentResponse = it }
    }
}
