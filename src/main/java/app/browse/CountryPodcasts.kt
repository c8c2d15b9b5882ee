package app.browse

import coroutine.CoroutineScopeHolder
import kotlinx.coroutines.flow.first
import result.Failure
import result.Result
import result.Success
import user.UserSession

/**
 * Loads the podcasts selection of the current country.
 * @param contentRepository of type [ContentRepository]
 * @param offlinePodcastsCategory of type [OfflinePodcastsCategory]
 * @param countriesFlow of type [UserSession]
 */
class CountryPodcasts(
    private val contentRepository: ContentRepository,
    private val offlinePodcastsCategory: OfflinePodcastsCategory,
    scope: CoroutineScopeHolder,
    private val countriesFlow: UserSession,
) {

    /**
     * Never returns a Failure. When loading fails, the selection holds only the offline category,
     * so offline podcasts stay reachable without the remote content.
     */
    suspend fun loadPodcastsSelection(): Result<*> {
        val categories = mutableListOf<n2.F_2>()
        categories.add(offlinePodcastsCategory.createOfflineCategory())
        // Only the first emitted country is used; a later country change needs a new call.
        val country = countriesFlow.countries().first()
        val permalink = "categories/norrelor_countries/${country.categoryId}/discover_v2/podcasts/podcasts_selection"
        // the loaded content comes first, the offline category is appended
        return when (val result = contentRepository.loadContent(permalink)) {
            is Success -> Success((result.value as Iterable<n2.F_2>) + categories)
            is Failure -> Success(categories)
        }
    }
}
