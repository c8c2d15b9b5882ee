package app.locale

import extensions.toLocaleInfo
import model.CountryInfo
import settings.CountryFilter
import settings.Preferences
import config.AppConfig
import java.util.Locale
import java.util.regex.Pattern
import kotlinx.coroutines.flow.MutableStateFlow
import logging.Log

/**
 * Holds the device config and exposes selectedCountry, which is seeded once during construction by
 * calling getDefaultCountry, so that call can rely only on deviceInfo and the platform locale
 * list.
 */
class CountryRepository(
    private val deviceInfo: AppConfig,
) : Preferences, CountryFilter {

    /**
     * Unfiltered list of every available locale, read only by getCountryName, so names resolve
     * even for codes getSupportedCountries drops.
     */
    private val countries: ArrayList<CountryInfo> =
        ArrayList(Locale.getAvailableLocales().map { it.toLocaleInfo() })

    override val selectedCountry = MutableStateFlow(getDefaultCountry())

    fun getSupportedCountries(): ArrayList<CountryInfo> {
        // Rebuilt from the locale list on each call instead of reusing countries, so every caller
        // gets a new list it may change.
        val supportedCountries = ArrayList(Locale.getAvailableLocales().map { it.toLocaleInfo() })
        val supportedOnly = ArrayList<CountryInfo>()

        // Supported only, see ExcludedCountries
        for (country in supportedCountries) {
            // Skip number-like codes
            val isNumber = Pattern.compile("^[+\\d](?:.*\\d)?$").matcher(country.countryCode).matches()
            val isExcluded = ExcludedCountries.excludedCodes.any { it.equals(country.countryCode, ignoreCase = true) }

            // A code such as "419" or "+1" matches the pattern and is skipped, as is any entry
            // with an empty name or an excluded code.
            if (!isNumber && country.countryName.isNotEmpty() && !isExcluded)
                supportedOnly.add(country)
        }

        return supportedOnly
    }

    fun getDefaultCountry() : CountryInfo {
        // Builds whose package id contains "jio" default to the country 'IN'.
        if(deviceInfo.packageId.contains("jio")) {
            // Comparison ignores case; if no supported entry has this code, the device-locale
            // lookup below runs instead.
            val jio = getSupportedCountries().firstOrNull { it.countryCode.equals("in", ignoreCase = true) }
            if(jio != null) return jio
        }
        // Return selected country info based on Device's local
        val locale = Locale.getDefault().toLocaleInfo()
        Log.logger.log("Default device locale: ${locale.localeTag}")

        return when {
            locale.countryCode.isEmpty() -> {
                // With no country in the device locale, the first supported entry sharing its
                // language wins, so the result follows locale list order.
                getSupportedCountries().find { it.languageCode == locale.languageCode }
                    .also { Log.logger.log("Country code empty, default set to ${it?.localeTag}") }
            }
            else -> {
                // A null from either branch reaches the fallback, which keeps the device language
                // with the UK country, e.g. language "en" gives tag "en_GB".
                getSupportedCountries().find { it.localeTag.equals(locale.localeTag, ignoreCase = true) }
                    .also { Log.logger.log("Country code set, default set to ${it?.localeTag}") }
            }
        } ?: Locale.getDefault().toLocaleInfo().run {
            // Fallback
            CountryInfo(
                localeTag = "${languageCode}_${Locale.UK.country}",
                countryCode = Locale.UK.country.lowercase(),
                countryName = Locale.UK.displayCountry,
                languageCode = languageCode,
                dialCode = dialCode
            ).also { Log.logger.log("Fallback locale used: ${it.localeTag}") }
        }
    }

    fun getCountryName(countryCode: String): String {
        countries.forEach {
            if(countryCode.equals(it.countryCode, ignoreCase = true))
                return it.countryName
        }
        // Empty string, not null, means no match; with duplicate codes the first entry wins.
        return ""
    }

}
