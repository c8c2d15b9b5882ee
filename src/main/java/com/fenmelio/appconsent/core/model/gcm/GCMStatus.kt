package com.fenmelio.appconsent.core.model.gcm

/**
 * The Google consent mode status the SDK exposes: granted or not, per signal.
 */
data class GCMStatus(
    val analyticsStorage: Boolean,
    val adStorage: Boolean,
    val adUserData: Boolean,
    val adPersonalization: Boolean,
)
