package app.paging

import app.network.urls.PageRepository
import app.player.state.mapResult

class CountryRadioSource(private val api: PageRepository) {
    /**
     * The code is lowercased for the path, and hidden entries or stations without a URL are
     * dropped.
     */
    suspend fun fetchCountryRadios(countryCode: String): AppResult<List<StationState>> =
        api.fetchPageToCache("categories/norrelor_countries/${countryCode.lowercase()}/discover_v2/radios/selection", 100).mapResult { raw -> raw.data.filter { it.visible && it.station.hasUrl() }.map { it.station.toSummary() } }
}
