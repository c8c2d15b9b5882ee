/*
 * Loads the current country's radio selection: fetches the account first, then resolves the
 * country and loads its selection permalink through ContentRepository.
 */
package app.browse

import kotlinx.coroutines.flow.first
import result.Result
import session.AccountProvider
import user.UserSession

class CountryRadios(
    private val contentRepository: ContentRepository,
    private val radioSelectionSource: AccountProvider,
    private val countriesFlow: UserSession,
) {

    suspend fun loadRadiosSelection(): Result<*> {
        // Awaited before both the country lookup and the content load.
        radioSelectionSource.fetchAccount()
        val country = countriesFlow.countries().first()
        val permalink = "categories/norrelor_countries/${country.categoryId}/discover_v2/radios/selection"
        return contentRepository.loadContent(permalink)
    }
}
