/*
 * Turns changes in preferences, favorites, offline downloads, startup settings and the selected
 * country into a stream of browser category ids that need reloading. Each source is collected in
 * its own coroutine on the given scope, and all of them emit into one shared flow. The flow keeps
 * no replay, so a subscriber sees only ids emitted after it subscribes.
 */
package app.browser

import app.channels.ChannelStartupConfig
import app.locale.CountryRepository
import offline.OfflineStore
import preferences.Preferences
import session.UserSession
import ads.flow.StateHolder
import userstate.selections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

internal class BrowserCategoryController(
    private val podcastSource: Preferences,
    private val favoritesRepository: UserSession,
    private val offlineStore: OfflineStore,
    private val settingsStore: ChannelStartupConfig,
    private val rootStore: Preferences,
    private val scope: CoroutineScope
) {
    // Ids of browser categories whose content must be reloaded
    private val events = MutableSharedFlow<String>(
        replay = 0,
        extraBufferCapacity = 10
    )

    init {
        scope.launch {
            // This source is not filtered with distinctUntilChanged, so every update emits all
            // three ids again, even when the value repeats.
            podcastSource.updates().collectLatest {
                events.emit("norrelorBrowserDiscoverCategory")
                events.emit("categories/norrelor_selection")
                events.emit("categories/podcasts_selection")
            }
        }
        scope.launch {
            favoritesRepository.selections().collectLatest {
                events.emit("norrelorBrowserFavoritesRootCategory")
                events.emit("norrelorBrowserFavoriteRadiosCategory")
                events.emit("norrelorBrowserFavoritePodcastsCategory")
            }
        }
        scope.launch {
            // Only a change in the download count triggers a reload, so swapping one download for
            // another at the same count (3 to 3) emits nothing.
            offlineStore.downloads.observeAll()
                .map { it.size }
                .distinctUntilChanged()
                .collectLatest {
                    events.emit("norrelorBrowserOfflinePodcastsCategory")
                }
        }
        scope.launch {
            // This collector and the next one read the same settings, so toggling both flags at
            // once emits the root category twice.
            settingsStore.repository.settings
                .map { it.favoritesEnabled }
                .distinctUntilChanged()
                .collectLatest {
                    events.emit("norrelorBrowserRootCategory")
                    events.emit("norrelorBrowserFavoritesRootCategory")
                }
        }
        scope.launch {
            settingsStore.repository.settings
                .map { it.discoverEnabled }
                .distinctUntilChanged()
                .collectLatest {
                    events.emit("norrelorBrowserRootCategory")
                    events.emit("norrelorBrowserDiscoverCategory")
                }
        }
        // Countries are compared by their string form, so two values with equal toString output
        // count as no change.
        scope.launch {
            (rootStore as CountryRepository).selectedCountry
                .map { it.toString() }
                .distinctUntilChanged()
                .collectLatest { events.emit("norrelorBrowserRootCategory") }
        }
    }

    /**
     * This exposes the same mutable flow, so holders of this reference can also emit into it.
     */
    val sharedEvents: MutableSharedFlow<String> = events
}
