package app.locale

/** A country as the app offers it: its locale tag ("fr_FR"), codes, display name and dial code. */
data class CountryInfo(
    val localeTag: String,
    val countryCode: String,
    val countryName: String,
    val languageCode: String,
    val dialCode: String?
) {
    /** The locale tag, as the analytics and ad callers name it (Java reads it as a field). */
    @JvmField
    val code: String = localeTag
}
