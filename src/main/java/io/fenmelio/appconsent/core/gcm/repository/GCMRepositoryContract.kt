package io.fenmelio.appconsent.core.gcm.repository

import io.fenmelio.appconsent.core.gcm.modal.GCMConsentResponse

interface GCMRepositoryContract {
    /**
     * Derives the consent mode signals from the IAB purposes' answers (purpose id to allowed).
     */
    fun defineGCMStatusFromPurpose(purposes: Map<Int, Boolean>): GCMConsentResponse
}
