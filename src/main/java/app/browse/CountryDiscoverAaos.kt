/*
 * Builds the discover permalink from the session's first emitted country and hands loading to
 * ContentRepository.loadContent, which also applies the account and premium checks.
 */
package app.browse

import kotlinx.coroutines.flow.first
import result.Result
import user.UserSession

/**
 * Loads the Android Automotive discover content of the current country.
 */
class CountryDiscoverAaos(
    private val repository: ContentRepository,
    private val countriesFlow: UserSession
) {


    suspend fun loadCountryAaos(): Result<*> {
        // first() suspends until a country is emitted, then stops collecting.
        val country = countriesFlow.countries().first()
        val permalink = "categories/norrelor_countries/${country.categoryId}/discover_aaos"
        return repository.loadContent(permalink)
    }
}
