/*
 * Saves the selected country code for the signed-in account on the local data source's dispatcher,
 * then asks the screen to refresh.
 */
package app.home

import app.content2.CountrySelected
import app.content2.CountrySelection
import app.localdb.SetDiscoverCountryCode
import kotlinx.coroutines.withContext

class UpdateSelectedCountry(
    private val viewModel: ExploreViewModel,
    private val selection: CountrySelection
) {
    suspend operator fun invoke() {
        with(viewModel) {
            // selection must be CountrySelected, or the cast throws ClassCastException.
            val country = (selection as CountrySelected).country
            // Only stored for a signed-in session
            val session = podcastsRepository.sessionRepository.store.sessionFlow.value
            if (session != null) {
                val userId = session.account.id
                val countryCode = country.code
                val localDataSource = podcastsRepository.localDataSource
                withContext(
                    localDataSource.dispatcher,
                    { SetDiscoverCountryCode(localDataSource, countryCode, userId)() }
                )
            }
            // Sent whether or not a session exists, and only after the write in withContext has
            // finished.
            eventChannel.send(RefreshEvent)
        }
    }
}
