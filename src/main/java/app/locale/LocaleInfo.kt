package app.locale

/** A locale as TypefaceCompatBase.toLocaleInfo describes it: its tag ("fr_FR"), lower-case codes and display names. */
data class LocaleInfo(
    val tag: String,
    val countryCode: String,
    val countryName: String,
    val languageCode: String,
    val languageName: String
)
