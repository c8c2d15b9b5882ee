/*
 * Builds a GCMStatus from a GCMConsentResponse by reading its four consent grant flags.
 */
@file:JvmName("GCMStatusKt")

package com.fenmelio.appconsent.core.model.gcm

import io.fenmelio.appconsent.core.gcm.modal.GCMConsentResponse

internal fun GCMConsentResponse.convertTo(): GCMStatus {
    // The arguments are positional, so their order must match the GCMStatus constructor.
    return GCMStatus(
        this.isAnalyticsStorageGranted(),
        this.isAdStorageGranted(),
        this.isAdUserDataGranted(),
        this.isAdPersonalizationGranted()
    )
}
