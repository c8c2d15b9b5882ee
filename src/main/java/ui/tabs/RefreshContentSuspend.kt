/*
 * Plays a picked item within its tab: collects the shown tab's permalinks in order, updates the
 * podcast store, tracks a refresh, applies the chosen permalink, then loads the queue from it.
 */
package ui.tabs

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class RefreshContentSuspend(
    private val content: Content,
    private val viewModel: ContentViewModel,
    private val action: ContentAction,
)
{
    public
    
    suspend operator fun invoke() {
        val allPermalinks = when (content.selectedTab) {
            ClickEvent.Stations -> content.stations.map { it.permalink() }
            ClickEvent.Podcasts -> content.podcasts.map { it.permalink() }
        }.toCollection(ArrayList())
        // An empty tab stops here, before any store or playback call.
        if (allPermalinks.isEmpty()) {
            return
        }
        with(viewModel) {
            podcastStore.update(allPermalinks);
            tracker.trackRefresh()
            val action = action as ItemSelected
            playbackActions.applyPermalink(action.permalink);
            // invoke returns without waiting for this load.
            viewModelScope.launch {
                tabRepository.loadFromPermalinks(action.permalink, allPermalinks);
            }
        }
    }
}
