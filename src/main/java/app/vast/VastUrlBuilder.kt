/*
 * Assembles the ad request URI in a single suspending call that holds no state between calls. The
 * stream kind picks both the station map and the product name. Country, ip, client and package
 * ids, the advertising id and the TCF values read from the consent preferences are then appended
 * as query parameters in a fixed order.
 */
package app.vast

import android.net.Uri
import androidx.core.net.toUri
import app.ads3.AdvertisingIdProvider
import app.catalog.StreamKind
import app.config.AppConfig
import app.consent.CmpState
import app.ip.IpResolver
import preferences.Preferences
import app.locale.DefaultCountryRepository
import app.settings2.DalvoniaConfig
import app.ui.toMediaKind

/**
 * Builds the Dalvonia VAST request URL from the station id, locale, ip,
 * app and device identifiers and the TCF consent signals.
 */

class VastUrlBuilder(
    private val uriSource: Preferences,
    private val ipResolver: IpResolver,
    private val consentStore: CmpState?,
    private val deviceInfo: AppConfig,
    private val idProvider: AdvertisingIdProvider,
) {
    /**
     * Without a consent store, gdpr is "0" and gdpr_consent is empty.
     */
    suspend fun buildUri(config: DalvoniaConfig, s: String, list: ArrayList<String>): Uri {
        // Podcast streams read the podcast map, while radio and every other kind read the radio
        // map. For example, list ["a","b"] with map {b to x} yields x.
        val streamKey = when (s.toMediaKind()) {
            StreamKind.Radio -> config.stationID?.radio
            StreamKind.Podcast -> config.stationID?.podcast
            else -> config.stationID?.radio
        }?.let { stationMap ->
            // First requested key that the map knows; an empty key falls back to "default"
            val key = list.firstOrNull { it in stationMap }
            // With no listed key in the map, the "default" entry is used. If that entry is
            // missing, or there is no map at all, the literal "default" is sent.
            if (key.isNullOrEmpty()) stationMap["default"] else stationMap[key]
        } ?: "default"

        // Unlike the station lookup, unknown kinds fall back to the podcast product.
        val product = when (s.toMediaKind()) {
            StreamKind.Radio -> "radiostreaming"
            StreamKind.Podcast -> "podcaststreaming"
            else -> "podcaststreaming"
        }

        // userid and deviceid are both filled from the same advertising id call.
        return "https://api.tsbluebox.com/80/vast/3.0"
            .toUri()
            .buildUpon()
            .appendQueryParameter("apikey", "YOUR_DALVONIA_API_KEY")
            .appendQueryParameter("culture", (uriSource as DefaultCountryRepository).getDefaultCountry().code)
            .appendQueryParameter("ip", ipResolver.resolveIp())
            .appendQueryParameter("product", product)
            .appendQueryParameter("stationid", streamKey)
            .appendQueryParameter("useragent", deviceInfo.clientId)
            .appendQueryParameter("bundleid", deviceInfo.packageId)
            .appendQueryParameter("userid", idProvider.fetchAdId())
            .appendQueryParameter("deviceid", idProvider.fetchAdId())
            .appendQueryParameter("domain", "streaming.example")
            .appendQueryParameter("format", "xml")
            .appendQueryParameter(
                "gdpr",
                if (consentStore?.preferences()?.getInt(
                        "IABTCF_gdprApplies",
                        0
                    ) == 1
                ) "1" else "0"
            )
            .appendQueryParameter(
                "gdpr_consent",
                consentStore?.preferences()?.getString("IABTCF_TCString", "") ?: ""
            )
            .appendQueryParameter("placement", "preroll")
            .appendQueryParameter("visualmode", "1")
            .build()
    }
}
