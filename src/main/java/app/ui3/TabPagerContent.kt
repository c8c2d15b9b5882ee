/*
 * Renders one pager page in either of two modes, fixed by which public constructor was used. Mode
 * 0 picks the stations or podcasts tab by index and passes that tab's data, grid state and
 * handlers to e_2.c. Mode 1 draws one chapter row as an AdBanner. All data sits in untyped fields
 * that invoke casts back according to type. Handlers are wrapped in remember, so each instance
 * survives recomposition until its keys change.
 */
package app.ui3

import G.l0_2
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import app.actions.ChapterStateAction
import app.actions.StationActionHandler
import ads.player.PlayRequestHandler as AdActionHandler
import app.chapter.ChapterItem
import app.chapter.ChapterItemDynamicState
import app.chapter.PlayState
import theme.LocalDimens
import app.ui.AdBanner
import com.bumptech.glide.e_2
import ui.tabs.ClickEvent
import ui.tabs.PodcastsPageContent

/**
 * The meaning of each slot depends on type; only the two public constructors below fill them
 * consistently.
 */
class TabPagerContent private constructor(
    val type: Int,
    val items: Any?,
    val itemState: Any?,
    val option: Any?,
    val onItemAction: (Any?) -> Unit,
    val callback: () -> Unit,
    val flagState: MutableState<*>,
    val clickHandler: Any?,
    val openHandler: Any?
) {
    /**
     * Chapter mode: option holds the PlayState filter, and flagState, clickHandler and openHandler
     * are MutableStates.
     */
    constructor(
        items: LazyPagingItems<ChapterItem>,
        chapterItemsState: Map<String, ChapterItemDynamicState>,
        playState: PlayState,
        onItemAction: (Any?) -> Unit,
        callback: () -> Unit,
        flagState: MutableState<*>,
        clickHandler: MutableState<*>,
        openHandler: MutableState<*>
    ) : this(1, items, chapterItemsState, playState, onItemAction, callback, flagState, clickHandler, openHandler)

    /**
     * Podcasts mode: the slots are reordered, so gridState lands in itemState and onGridAction
     * lands in option.
     */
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

    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(scope: Any, index: Int) {
        when (type) {
            0 -> {
                val tabs = items as PodcastsPageContent
                val onItemClick = clickHandler as (Any?) -> Unit
                // An index outside ClickEvent.tabs throws here.
                when (ClickEvent.tabs[index]) {
                    ClickEvent.Stations -> {
                        // In this mode flagState must hold a Boolean; chapter mode treats the same
                        // field as MutableState<PlayState>.
                        val loadMore = flagState.value as Boolean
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
                            // Router mode 0: an ItemClick sends ItemSelected to onItemClick and
                            // the raw permalink to onPodcastOpen.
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
            else -> {
                val lazyItems = items as LazyPagingItems<*>
                // The !! requires a loaded item at index; a null, as returned for a paging
                // placeholder, throws.
                val item: ChapterItem = lazyItems[index]!! as ChapterItem
                val chapterItemsState = itemState as Map<String, ChapterItemDynamicState>
                val chapterId = item.permalink
                // A chapter with no entry in the state map counts as unplayed, at position 0.
                val playbackPosition = chapterItemsState[chapterId]?.playbackPositionSeconds ?: 0
                val playState = option as PlayState
                // A row is drawn only under the All filter or for unstarted chapters. For example,
                // under another filter, a chapter at 120 seconds renders nothing for this index.
                if (playState == PlayState.All || playbackPosition == 0) {
                    val dimens = LocalDimens.current
                    // Only the last row gets bottom padding. With itemCount 10, index 9 gets
                    // dimens.bottomPadding and the rest get 0.dp.
                    val bottom = if (index == lazyItems.itemCount - 1) dimens.bottomPadding else 0.dp
                    AdBanner(
                        modifier = Modifier
                            .padding(top = dimens.itemSpacing, bottom = bottom)
                            .padding(horizontal = dimens.itemHorizontalPadding),
                        itemImage = item.imageUrl,
                        itemTitle = item.title,
                        itemInfo = item.description,
                        itemDate = item.publishDateDisplay,
                        itemDuration = item.duration,
                        chapterProgressStatus = chapterItemsState[chapterId]?.playbackPositionSeconds ?: 0,
                        downloadState = chapterItemsState[chapterId]?.chapterDownloadState,
                        isFinished = chapterItemsState[chapterId]?.isFinished ?: false,
                        action = remember(playState, item, onItemAction, callback) {
                            // The handler receives flagState as the shared PlayState holder, so it
                            // can change the filter state seen by other pages.
                            AdActionHandler(playState, item, onItemAction, callback, flagState as MutableState<PlayState>)
                        },
                        onRetry = remember(item) {
                            // Keyed only on item, so this handler keeps the first clickHandler and
                            // openHandler it received until the item changes.
                            ChapterStateAction(item, clickHandler as MutableState<*>, openHandler as MutableState<*>, 8)
                        }
                    )
                }
            }
        }
    }
}
