package ui

import android.view.View
import androidx.compose.animation.core.exponentialDecay
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.paging.compose.LazyPagingItems
import app.home.HomeState
import app.home.StationType
import app.stations.StationScreen
import kotlinx.coroutines.CoroutineScope
import ui.motion.ScrollFlingEffect

// The home's names in e_2.kt: its events and effects are the home's Actions (ActiveTabChanged,
// DismissEvent, ...), the explore tab's events the country list's.
typealias HomeEvent = app.home.Action
typealias HomeEffect = app.home.Action
typealias CountryEvent = app.content2.CountryListEvent

/**
 * The collapsing header over the home's tabs (StationScreen's HeaderState): it collapses by up to
 * the given height in pixels; after a fling the collapsed fraction decays exponentially, a spec
 * that takes any unit.
 */
@Composable
fun rememberCollapsingHeaderState(initialHeight: Int): ScrollFlingEffect = remember { ScrollFlingEffect(initialHeight, exponentialDecay()) }

/**
 * The home's tab row and pages (e_2.d): app.stations.StationScreen under the names e_2.d passes.
 * e_2.d's podcastsState holds what NavDestinationContent hands it first, the stations' rows (the
 * stations page), radiosState the podcasts' rows.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun HomeContent(
    parentPadding: PaddingValues,
    collapsingHeaderState: ScrollFlingEffect,
    tabs: List<StationType>,
    state: HomeState,
    scope: CoroutineScope,
    pagerState: PagerState,
    pageOffsetFraction: Float,
    radiosState: LazyPagingItems<*>,
    radiosListState: LazyListState,
    eventHandler: (HomeEvent) -> Unit,
    podcastsState: LazyPagingItems<*>,
    podcastsListState: LazyListState,
    countryEventHandler: (CountryEvent) -> Unit,
    firstBannerAd: State<Any?>,
    secondBannerAd: State<Any?>,
) {
    // collectAsState's states are mutable ones; StationScreen reads the banner views only.
    StationScreen(
        parentPadding, collapsingHeaderState, ArrayList(tabs), state, scope, pagerState, pageOffsetFraction,
        podcastsState, radiosListState, { eventHandler(it as HomeEvent) },
        radiosState, podcastsListState, { countryEventHandler(it as CountryEvent) },
        firstBannerAd as MutableState<View?>, secondBannerAd as MutableState<View?>,
    )
}
