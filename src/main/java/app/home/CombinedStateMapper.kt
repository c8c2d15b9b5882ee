/*
 * Folds the latest content result, the connection state and three list results into one screen
 * state for ContentViewModel. Each call first looks for a change from offline, or no earlier
 * state, to connected. On that change it refetches the current permalink and reapplies the pending
 * action. It then stores the state in pendingNetworkState, so this happens once per reconnect.
 * After that, anything short of a connected snapshot, or any failed input, gives a loading state,
 * and a missing content result gives ContentEmpty. Otherwise the tab actions are rebuilt from the
 * non-empty lists and copied into the content.
 */
package app.home

import androidx.lifecycle.viewModelScope
import app.items.HistoryItem
import app.items.PodcastItem
import app.result.Failure
import app.result.Result
import app.result.Success
import connection.ConnectionSnapshot
import connection.ConnectionState
import content.ContentState as Content
import content.ContentEmpty
import content.Content as ContentState
import content.ContentStateLoading
import content.ContentViewModel
import kotlinx.coroutines.launch

internal suspend fun ContentViewModel.combinedStateMapper(
    recents: Result<ContentState>?,
    connectionState: ConnectionState,
    selectedTabs: Result<List<PodcastItem>>?,
    tabs: Result<List<HistoryItem>>?,
    tabsLoaded: Result<List<HistoryItem>>?,
): Content {
    // In case user goes from offline to online state switch to the last fetched item
    val previousNetworkState = pendingNetworkState
    // Only the transition counts. Null then connected triggers it, but connected then connected
    // again does not, because pendingNetworkState is overwritten below on every call.
    if ((previousNetworkState == null || !previousNetworkState.isConnected) && connectionState.isConnected) {
        loadingJob.value = null

        // The permalink is read into a local before launching, so the coroutine fetches the value
        // from this call even if permalink changes before it runs.
        val currentPermalink = permalink
        viewModelScope.launch {
            fetchContent(currentPermalink)
        }

        loadingState.value?.let { currentItem -> handleActionChange(currentItem) }
    }
    pendingNetworkState = connectionState

    // A disconnected snapshot gives a refreshing loading state, any other kind of ConnectionState
    // gives a non-refreshing one, and only a connected snapshot goes on.
    return if (connectionState is ConnectionSnapshot && !connectionState.isConnected) {
        ContentStateLoading(isRefreshing = true)
    } else if (connectionState !is ConnectionSnapshot) {
        ContentStateLoading(isRefreshing = false)
    } else {
        when (recents) {
            is Failure -> ContentStateLoading(isRefreshing = false)
            is Success -> {
                // A single failed list turns the whole screen into loading. A null result is not a
                // failure and falls through to the else branch.
                when {
                    selectedTabs is Failure -> ContentStateLoading(isRefreshing = false)
                    tabs is Failure -> ContentStateLoading(isRefreshing = false)
                    tabsLoaded is Failure -> ContentStateLoading(isRefreshing = false)

                    else -> {
                        // Build action activation
                        val newTabActions = buildList(10) {
                            // Actions are added only when all three results and their values are
                            // present; otherwise return@apply leaves the list empty. For example,
                            // empty podcasts, history [a] and schedule [b] give [Playlist,
                            // Schedule].
                            selectedTabs?.apply {
                                val selectedTabs = value ?: return@apply
                                val episodeTabs = tabs?.value ?: return@apply
                                val recentsTabs = tabsLoaded?.value ?: return@apply

                                if (selectedTabs.isNotEmpty()) add(CollectionAction.Podcasts)
                                if (episodeTabs.isNotEmpty()) add(CollectionAction.Playlist)
                                if (recentsTabs.isNotEmpty()) add(CollectionAction.Schedule)
                            }
                        }

                        // Preselect the first available action while the schedule is not loaded yet
                        if (newTabActions.isNotEmpty() && recents.value.schedule == null) {
                            // With no schedule yet, the first action becomes the loading state, so
                            // [Playlist, Schedule] selects Playlist.
                            newTabActions.firstOrNull()?.let { firstAction ->
                                loadingState.value = firstAction
                            }
                        }

                        // The copy keeps every other field of the fetched content and stores the
                        // raw lists, which may be null.
                        recents.value.copy(
                            tabs = newTabActions,
                            podcasts = selectedTabs?.value,
                            history = tabs?.value,
                            schedule = tabsLoaded?.value,
                        )
                    }
                }
            }
            // No content result has arrived yet.
            null -> ContentEmpty
        }
    }
}
