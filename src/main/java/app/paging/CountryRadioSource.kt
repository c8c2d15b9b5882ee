package app.paging

import app.network.urls.PageRepository
import app.catalog.Radio
import app.player.state.mapResult
import app.remote.content.RadioRemoteContent
import app.util.CategoryNavigation

class CountryRadioSource(private val api: PageRepository) {
    /**
     * The code is lowercased for the path; entries other than radios are dropped.
     */
    suspend fun fetchCountryRadios(countryCode: String): AppResult<List<Radio>> =
        api.fetchPageToCache("categories/norrelor_countries/${countryCode.lowercase()}/discover_v2/radios/selection", 100).mapResult { raw -> raw.filterIsInstance<RadioRemoteContent>().map { CategoryNavigation.summarizeRadio(it) } }
}
