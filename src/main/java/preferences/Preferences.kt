package preferences

import app.locale.CountryInfo
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * The user's country and language for content: the selected country, its locale, and its
 * changes.
 */
interface Preferences {
    val selectedCountry: StateFlow<CountryInfo>

    val selectedLocale: Flow<Locale>
        get() = selectedCountry.map { Locale(it.languageCode, it.countryCode) }.distinctUntilChanged()

    fun updates(): Flow<CountryInfo> = selectedCountry
}
