/*
 * Serves as the transform passed to combine-style flows: caseIndex picks the branch that merges
 * the two latest upstream values, and captured holds the object that branch reads or updates.
 * Branches 1 to 4 return a new value: a filtered item, category state, playlist content or search
 * state. Any other index only sets the skip-button flags and returns Unit. Inputs are cast without
 * checks, so a value of the wrong type for the branch throws ClassCastException.
 */
package app.flows

import category.CategoryScreenState as CategoriesState
import category.CategoryViewModel as CategoriesViewModel
import app.catalog.ItemClick as ContentItem
import media.MediaKind
import app.catalog.Podcast as PodcastItem
import app.catalog.Radio as StationItem
import app.mediaid.extractMediaName
import app.ui.toMediaKind
import app.player.service.NorrelorPlayer as SkipButtonsState
import connection.ConnectionSnapshot as Connected
import connection.ConnectionState as NetworkState
import app.player.PlayerState2 as PlaybackParams
import ui.tabs.ClickEvent as PlaylistConfig
import ui.tabs.Content as PlaylistContent
import ui.tabs.ContentViewModel as PlaylistViewModel
import app.sources.StationListener as PodcastFilter
import app.search2.SearchRequestWithFlag as SearchConfig
import app.search2.SearchViewState as SearchUiState
import app.search2.SearchViewModel
import app.player.state.PlayerState2 as UserState
import n2.a

/**
 * Two-argument lambda used with `combine`; caseIndex selects the branch, captured holds the outer value.
 */
internal class FlowCombineLambda(
    private val caseIndex: Int,
    private val captured: Any?,
) : suspend (Any?, Any?) -> Any? {
    /** The compiled lambda's shape: a null completion between the kind and the captured value. */
    constructor(caseIndex: Int, completion: Any?, captured: Any?) : this(caseIndex, captured)

    override suspend operator fun invoke(first: Any?, second: Any?): Any? = when (caseIndex) {
        1 -> {
            val id = first as String
            val item = second
            val matcher = captured as PodcastFilter
            // The item passes through only when the matcher accepts the id; otherwise the branch
            // yields null.
            if (matcher.isChapter(id)) item else null
        }

        2 -> {
            val networkState = first as NetworkState
            val userState = second as UserState?
            val model = captured as CategoriesViewModel
            // The third argument is true only outside the premium domain and when there is no user
            // or the session is inactive.
            CategoriesState(
                model.categoryName,
                networkState,
                !model.config.isPremiumDomain && (userState == null || !userState.session.isActive()),
            )
        }

        3 -> {
            val proposeConfig = first as PlaylistConfig
            val clickedItems = second as List<ContentItem>
            val stationIds = clickedItems.map { it.permalink() }
            val contentState = captured as PlaylistViewModel
            // Writes every clicked item's permalink, in order, into the view model on each
            // emission, copied into a new ArrayList.
            contentState.stationIds = ArrayList(stationIds)
            // Items that are neither podcasts nor stations appear in neither list but still count
            // in stationIds.
            val clickedPodcasts = clickedItems.filterIsInstance<PodcastItem>()
            val clickedStations = clickedItems.filterIsInstance<StationItem>()

            PlaylistContent(
                proposeConfig,
                clickedStations,
                clickedPodcasts,
                contentState.analytics.isPodcastsEnabled,
            )
        }

        4 -> {
            val state = first as SearchUiState
            val networkState = second as NetworkState
            val model = captured as SearchViewModel
            // Connected with access returns the incoming state unchanged; connected without access
            // rebuilds it with the flag true; any other network state uses false. In both rebuilt
            // cases the query is kept.
            if (networkState is Connected) {
                when (networkState.hasAccess()) {
                    true -> state
                    false -> SearchUiState(searchState = SearchConfig(state.searchState.query, true), showPremiumLabelIfAvailable = !model.configuration.isPremiumDomain)
                }
            } else {
                SearchUiState(searchState = SearchConfig(state.searchState.query, false), showPremiumLabelIfAvailable = !model.configuration.isPremiumDomain)
            }
        }

        else -> {
            val mediaItems = first as List<n2.F_2>
            val contentPermalink = (second as PlaybackParams).contentPermalink

            val foundMediaItemData = captured as SkipButtonsState

            // Enables the skip buttons depending on where the current item sits in the list
            if (contentPermalink != null && mediaItems.isNotEmpty()) {
                val currentMediaName = extractMediaName(contentPermalink)
                // Radio enables both buttons whenever the list is non-empty, whatever the index.
                val isRadio = toMediaKind(currentMediaName) == MediaKind.Radio

                // The result is -1 when no item has the same media name, which disables both
                // buttons below.
                val currentIndex = mediaItems.indexOfFirst {
                    extractMediaName(it.a) == currentMediaName
                }

                if (isRadio) {
                    foundMediaItemData.seekToPreviousEnabled.set(mediaItems.isNotEmpty())
                    foundMediaItemData.seekToNextEnabled.set(mediaItems.isNotEmpty())
                } else {
                    // With three items, index 0 enables previous only, index 1 enables both, and
                    // index 2 enables next only.
                    foundMediaItemData.seekToPreviousEnabled.set(
                        currentIndex in 0..<mediaItems.size - 1
                    )
                    foundMediaItemData.seekToNextEnabled.set(currentIndex > 0)
                }
            } else {
                // A missing permalink or an empty list disables both buttons.
                foundMediaItemData.seekToPreviousEnabled.set(false)
                foundMediaItemData.seekToNextEnabled.set(false)
            }

            Unit
        }
    }
}
