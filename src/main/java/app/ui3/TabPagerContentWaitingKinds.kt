package app.ui3

import G.l0_2
import androidx.compose.foundation.layout.fillMaxSize
import app.actions.StationActionHandler
import com.bumptech.glide.e_2
import ui.tabs.ClickEvent
import ui.tabs.PodcastsPageContent
import G.c

/*
 * TabPagerContent's kind 0 (a favourites pager page, ComposeUiHelpers.LibraryTabsScreen), its
 * constructor and its branch of invoke, moved here unchanged: they wait on PodcastsPageContent and
 * StationActionHandler (exist nowhere), and e_2.c takes FavoriteType and Favorite where they pass
 * ClickEvent and the page's lists, so this file stays out of the build (build/excluded.txt).
 */
internal class TabPagerContentWaitingKinds {
    constructor(
        pageContent: PodcastsPageContent,
        gridState: l0_2,
        onGridAction: (Any?, Any?) -> Unit,
        onItemAction: (Any?) -> Unit,
        clickHandler: (Any?) -> Unit,
        callback: () -> Unit,
        openHandler: (Any?) -> Unit,
        flagState: MutableState<*>
    ) : this(0, pageContent, gridState, onGridAction, onItemAction, callback, flagState, clickHandler, openHandler)

    fun invoke0() {
        when (type) {
            0 -> {
                val tabs = items as PodcastsPageContent
                val onItemClick = clickHandler as (Any?) -> Unit
                // index must be a valid position in ClickEvent.tabs, or the lookup throws.
                when (ClickEvent.tabs[index]) {
                    ClickEvent.Stations -> {
                        // flagState must hold a Boolean here.
                        val loadMore = flagState.value as Boolean
                        // Remembered on its inputs so the handler keeps the same instance across
                        // recompositions until a callback changes.
                        val triggerAction = remember(onItemClick, callback) {
                            StationActionHandler(onItemClick, callback, 15)
                        }
                        e_2.c(
                            Modifier.fillMaxSize(),
                            ClickEvent.Stations,
                            tabs.stations,
                            itemState as l0_2,
                            loadMore,
                            option as (Any?, Any?) -> Unit,
                            onItemAction,
                            triggerAction
                        )
                    }
                    ClickEvent.Podcasts -> {
                        val loadMore = flagState.value as Boolean
                        val onPodcastOpen = openHandler as (Any?) -> Unit
                        val triggerAction = remember(onItemClick, onPodcastOpen) {
                            TabEventRouter(onItemClick, onPodcastOpen, 0)
                        }
                        e_2.c(
                            Modifier.fillMaxSize(),
                            ClickEvent.Podcasts,
                            tabs.podcasts,
                            itemState as l0_2,
                            loadMore,
                            option as (Any?, Any?) -> Unit,
                            onItemAction,
                            triggerAction
                        )
                    }
                }
            }
        }
    }
}
