package extensions

import app.locale.CountryInfo
import java.util.Locale

/**
 * The country of a locale as the app lists it: tag "fr_FR", lower-case codes, the display name in
 * the device language. Locales carry no dial code, so it is left unknown.
 */
fun Locale.toLocaleInfo(): CountryInfo = CountryInfo(
    localeTag = toString(),
    countryCode = country.lowercase(Locale.ROOT),
    countryName = displayCountry,
    languageCode = language.lowercase(Locale.ROOT),
    dialCode = null,
)
