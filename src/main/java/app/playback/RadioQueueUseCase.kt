package app.playback

import androidx.media3.common.MediaItem
import app.catalog.CategoryItem2
import app.catalog.Radio
import app.paging.CountryRadioSource
import app.user.UserSession
import autoplay.PlayableSourceBuilder
import content.CategoryItemModel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import logging.Log2

/**
 * Builds the radio queue when a radio is picked (app.di.ModuleDefinition 11): the radios of the
 * category it was picked in, else the selection of the user's discover country.
 */
class RadioQueueUseCase(
    val userSession: UserSession,
    val countryRadioSource: CountryRadioSource,
    val categorySource: UserProfile,
    val queueSource: PlaybackQueue,
    val api: PlayableSourceBuilder,
    schemaProvider: SchemaProvider,
    val queueStore: Dispatcher,
) {
    /** The country of the last country-based queue and the radios fetched for it. */
    var pending: Pair<CategoryItemModel, List<Any?>>? = null

    suspend fun loadRadioQueue(contentId: String, category: String?) {
        Log2.debug("Loading radio queue for content: $contentId, category: $category")
        // A radio that is already queued keeps the queue as it is.
        if (queueSource.items().any { it.mediaId == contentId }) {
            Log2.debug("Content already in queue, skipping update")
            return
        }
        val playlist = categorySource.fetchCategory(category).getOrNull()
        if (playlist != null && playlist.items.any { it is Radio }) {
            PlaylistPermalinksCollector(this, contentId).collect(playlist)
            return
        }
        // No radios in the category: the discover country's selection.
        val country = userSession.observeCountry().first()
        val fetched = countryRadioSource.fetchCountryRadios(country.code).getOrNull() ?: run {
            Log2.debug("Country selection for ${country.code} could not be loaded, queue unchanged")
            return
        }
        RadioQueueBuilder(this, country, country.code).build(fetched)
    }

    /** Queues the fetched radios of a country's selection. */
    suspend fun loadSelectionQueue(countryCode: String, fetched: List<Any?>) {
        val permalinks = fetched.filterIsInstance<CategoryItem2>().map { it.permalink }.distinct()
        if (permalinks.isEmpty()) {
            Log2.debug("No radios in the selection of $countryCode, queue unchanged")
            return
        }
        val mediaItems = coroutineScope { FetchAllPermalinks(permalinks, this@RadioQueueUseCase).fetchAll(this) }
        Log2.debug("Updating queue with ${mediaItems.size} MediaItems from country $countryCode")
        queueStore.updateQueue(mediaItems.filterIsInstance<MediaItem>())
    }

    /** Queues the category's radios, with the picked radio last when the category lacks it. */
    suspend fun updateQueueWithContent(contentId: String, permalinks: List<String>) {
        val queueIds = (permalinks + contentId).distinct()
        val mediaItems = coroutineScope { FetchAllPermalinks(queueIds, this@RadioQueueUseCase).fetchAll(this) }
        Log2.debug("Updating queue with ${mediaItems.size} MediaItems from category")
        queueStore.updateQueue(mediaItems.filterIsInstance<MediaItem>())
    }
}
