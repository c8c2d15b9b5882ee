/*
 * Holds the four consent mode signals that GCMRepository derives, each read back through its own
 * getter.
 */
package io.fenmelio.appconsent.core.gcm.modal

/**
 * The Google consent mode signals derived from the user's consents.
 */
class GCMConsentResponse(
    private val analyticsStorageGranted: Boolean,
    private val adStorageGranted: Boolean,
    private val adUserDataGranted: Boolean,
    private val adPersonalizationGranted: Boolean,
) {
    /**
     * Analytics storage and ad storage both follow TCF purpose 1.
     */
    fun isAnalyticsStorageGranted() = analyticsStorageGranted
    fun isAdStorageGranted() = adStorageGranted
    fun isAdUserDataGranted() = adUserDataGranted
    fun isAdPersonalizationGranted() = adPersonalizationGranted
}
