/*
 * Reads the app's manifest meta-data once, at construction, and exposes four consent-mode defaults
 * as nullable booleans. The init block copies only the keys present in the meta-data bundle into a
 * map, and each getter looks up its own key. Any exception while reading package info is
 * swallowed, which leaves the map empty so that every getter returns null.
 */
package io.fenmelio.appconsent.core.gcm.internal.datasource.manifest

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle

internal class ManifestConsentSource(context: Context) : ConsentSource {
    /**
     * Stays empty unless loading finishes; it is replaced whole and never changed in place.
     */
    private var consents: Map<String, Boolean> = mapOf()

    init {
        val appContext = context.applicationContext
        runCatching {
            val ai = appContext.packageManager
                .getApplicationInfo(appContext.packageName, PackageManager.GET_META_DATA)
            // A null metaData means the manifest declares no meta-data, so consents stays empty.
            ai.metaData?.let { loadConsents(it) }
        }
    }

    override fun getAnalyticsStorage(): Boolean? {
        return consents.readBoolean(ANALYTICS_STORAGE)
    }

    override fun getAdStorage(): Boolean? {
        return consents.readBoolean(AD_STORAGE)
    }

    override fun getAdUserData(): Boolean? {
        return consents.readBoolean(AD_USER_DATA)
    }

    override fun getAdPersonalizationSignals(): Boolean? {
        return consents.readBoolean(AD_PERSONALIZATION)
    }

    private fun loadConsents(bundle: Bundle) {
        consents = buildMap {
            // The containsKey guard keeps unset keys out, because getBoolean returns false for a
            // missing key and would turn "unset" into "denied".
            if (bundle.containsKey(ANALYTICS_STORAGE)) {
                put(ANALYTICS_STORAGE, bundle.getBoolean(ANALYTICS_STORAGE))
            }
            if (bundle.containsKey(AD_STORAGE)) {
                put(AD_STORAGE, bundle.getBoolean(AD_STORAGE))
            }
            if (bundle.containsKey(AD_USER_DATA)) {
                put(AD_USER_DATA, bundle.getBoolean(AD_USER_DATA))
            }
            if (bundle.containsKey(AD_PERSONALIZATION)) {
                put(AD_PERSONALIZATION, bundle.getBoolean(AD_PERSONALIZATION))
            }
        }
    }

    private fun Map<String, Boolean>.readBoolean(key: String): Boolean? {
        // Returns null for keys the manifest left out. For example, if only ad storage is
        // declared, getAdUserData returns null.
        return if (containsKey(key)) get(key) else null
    }

    private companion object {
        // Manifest meta-data keys for the Google consent mode defaults
        const val ANALYTICS_STORAGE = "google_analytics_default_allow_analytics_storage"
        const val AD_STORAGE = "google_analytics_default_allow_ad_storage"
        const val AD_USER_DATA = "google_analytics_default_allow_ad_user_data"
        const val AD_PERSONALIZATION = "google_analytics_default_allow_ad_personalization_signals"
    }
}
