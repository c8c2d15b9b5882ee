package app.flows

import categories.CategoriesState
import categories.CategoriesViewModel
import media.ContentItem
import media.MediaKind
import media.PodcastItem
import media.StationItem
import app.mediaid.extractMediaName
import app.ui.toMediaKind
import mediasession.SkipButtonsState
import network.Connected
import network.NetworkState
import playback.PlaybackParams
import playlist.PlaylistConfig
import playlist.PlaylistContent
import playlist.PlaylistViewModel
import podcast.PodcastEntry
import podcastfilter.PodcastFilter
import search.SearchConfig
import search.SearchUiState
import app.search2.SearchViewModel
import users.UserState

/**
 * Two-argument lambda used with `combine`; caseIndex selects the branch, captured holds the outer value.
 */
internal class FlowCombineLambda(
    private val caseIndex: Int,
    private val captured: Any?,
) : suspend (Any?, Any?) -> Any? {
    override suspend operator fun invoke(first: Any?, second: Any?): Any? = when (caseIndex) {
        1 -> {
            val id = first as String
            val item = second as PodcastEntry
            val matcher = captured as PodcastFilter
            // A non-matching id yields null instead of the item.
            if (matcher.matches(id)) item else null
        }

        2 -> {
            val networkState = first as NetworkState
            val userState = second as UserState?
            val model = captured as CategoriesViewModel
            CategoriesState(
                model.source,
                networkState,
                !model.config.isReady && (userState == null || !userState.user.isActive()),
            )
        }

        3 -> {
            val proposeConfig = first as PlaylistConfig
            val clickedItems = second as List<ContentItem>
            val stationIds = clickedItems.map { it.contentId() }
            val contentState = captured as PlaylistViewModel
            // On every emission the ids of all clicked items, podcasts included, are written to
            // stationIds.
            contentState.stationIds = stationIds
            val clickedPodcasts = clickedItems.filterIsInstance<PodcastItem>()
            val clickedStations = clickedItems.filterIsInstance<StationItem>()

            PlaylistContent(
                proposeConfig,
                clickedPodcasts,
                clickedStations,
                contentState.settings.enabled,
            )
        }

        4 -> {
            val state = first as SearchUiState
            val networkState = second as NetworkState
            val model = captured as SearchViewModel
            // Only a connected and available network passes state through unchanged. In every
            // other case it is rebuilt with the same query.
            if (networkState is Connected) {
                when (networkState.isAvailable()) {
                    true -> state
                    false -> SearchUiState(SearchConfig(state.config.query, true), !model.config.isReady, 1)
                }
            } else {
                SearchUiState(SearchConfig(state.config.query, false), !model.config.isReady, 1)
            }
        }

        else -> {
            val mediaItems = first as List<n2.F_2>
            val contentPermalink = (second as PlaybackParams).contentPermalink

            val foundMediaItemData = captured as SkipButtonsState

            // Enables the skip buttons depending on where the current item sits in the list
            if (contentPermalink != null && mediaItems.isNotEmpty()) {
                val currentMediaName = extractMediaName(contentPermalink)
                val isRadio = toMediaKind(currentMediaName) == MediaKind.Radio

                val currentIndex = mediaItems.indexOfFirst {
                    extractMediaName(it.a) == currentMediaName
                }

                // Radio enables both buttons, since the list is already known to be non-empty
                // here.
                if (isRadio) {
                    foundMediaItemData.seekToPreviousEnabled.set(mediaItems.isNotEmpty())
                    foundMediaItemData.seekToNextEnabled.set(mediaItems.isNotEmpty())
                } else {
                    // Previous is enabled for a found item that is not last, and next for one that
                    // is not first. With three items, index 0 enables only previous, index 2
                    // enables only next, and -1 enables neither.
                    foundMediaItemData.seekToPreviousEnabled.set(
                        currentIndex in 0..<mediaItems.size - 1
                    )
                    foundMediaItemData.seekToNextEnabled.set(currentIndex > 0)
                }
            } else {
                foundMediaItemData.seekToPreviousEnabled.set(false)
                foundMediaItemData.seekToNextEnabled.set(false)
            }

            // This branch acts only through the SkipButtonsState setters and returns Unit.
            Unit
        }
    }
}
