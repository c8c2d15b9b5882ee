package com.bumptech.glide

import androidx.compose.ui.graphics.graphicsLayer
import analytics.AnalyticsTracker
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.material3.windowsizeclass.WindowHeightSizeClass
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import android.view.View
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.paging.compose.LazyPagingItems
import app.content2.CountryListEvent
import app.header.HeaderState
import app.home.Action
import app.home.ActiveTabChanged
import app.home.CollectEvents
import app.home.HomeState
import app.stations.StationEventHandler
import app.stations.StationScreen
import app.ui.list.refreshOnReconnect
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import app.home.StationType
import app.player.state.failure
import app.remote.content.CategoryDto
import app.result.Failure
import app.result.Result
import app.result.Success
import errors.UnexpectedTypeError
import io.ktor.http.URLBuilder
import kotlinx.datetime.Clock
import navigation.NavigationType
import remote.model.BaseContentResponse
import remote.model.ListBody
import remote.model.ListBodyResponse
import remote.model.SingleBody

// Kotlin callers import com.bumptech.glide.e_2 and call e_2.x(...), the facade's name. e_2.kt
// itself stays out of the build (it copies private internals of Compose foundation), so the app
// functions of that facade that callers reach are here, on the app's own types.
typealias e_2 = e_2Members

object e_2Members {
    /**
     * The home screen (J17): the tab row over the pager of stations, podcasts and the explore tab;
     * the view model's events go through StationEventHandler (a premium-only pick without premium
     * opens the premium screen, a played radio the player, a podcast its page). The banners come from
     * bannerAdProvider and show only while the state allows banners.
     */
    @Composable
    fun d(
        state: HomeState,
        stationsItems: LazyPagingItems<*>,
        podcastsItems: LazyPagingItems<*>,
        eventHandler: (Action) -> Unit,
        events: Flow<Action>,
        bannerAdProvider: () -> Flow<Any?>,
        countryEventHandler: (CountryListEvent) -> Unit,
        parentPadding: PaddingValues,
        onNavigateToPlayer: () -> Unit,
        onNavigateToCategory: (String, String) -> Unit,
        onNavigateToPodcast: (String) -> Unit,
        onNavigateToGoPremium: () -> Unit,
    ) {
        val scope = rememberCoroutineScope()
        val context = LocalContext.current
        // The podcasts tab is left out when podcasts are disabled; e maps tabs to these pages.
        val tabs = ArrayList(StationType.entries.filter { it != StationType.Podcasts || state.isPodcastsEnabled })
        val pagerState = rememberPagerState(initialPage = e(state.selectedTab, state).coerceAtLeast(0)) { tabs.size }
        val headerState = remember { HeaderState(0) }
        val stationsListState = rememberLazyListState()
        val podcastsListState = rememberLazyListState()
        // Each list's banner slot has its own flow from the provider.
        val stationsBanner = remember { mutableStateOf<View?>(null) }
        val podcastsBanner = remember { mutableStateOf<View?>(null) }
        LaunchedEffect(bannerAdProvider) {
            launch { bannerAdProvider().collect { stationsBanner.value = it as View? } }
            launch { bannerAdProvider().collect { podcastsBanner.value = it as View? } }
        }
        refreshOnReconnect(stationsItems, state.connectionState)
        refreshOnReconnect(podcastsItems, state.connectionState)
        StationScreen(
            parentPadding, headerState, tabs, state, scope, pagerState, pagerState.currentPageOffsetFraction,
            stationsItems, stationsListState, { eventHandler(it as Action) },
            podcastsItems, podcastsListState, { countryEventHandler(it as CountryListEvent) },
            stationsBanner, podcastsBanner,
        )
        CollectEvents(
            events,
            StationEventHandler(
                scope, onNavigateToGoPremium, { permalink, name -> onNavigateToCategory(permalink!!, name!!) },
                { link -> link?.let(onNavigateToPodcast) }, onNavigateToPlayer, context, pagerState, state,
            )
        )
        // The view model follows the tab shown, also on first composition.
        val currentTab = tabs[pagerState.currentPage.coerceIn(0, tabs.size - 1)]
        LaunchedEffect(currentTab) { eventHandler(ActiveTabChanged(currentTab)) }
    }

    fun A(builder: URLBuilder): String = URLBuilder(builder).build().toString()

    /**
     * Nothing is logged without a request id. The timestamp is read when logging, not when the
     * request started, and a Success is logged with a null error.
     */
    fun H(result: Result<*>, logger: AnalyticsTracker, requestId: String?) {
        if (requestId != null) {
            when (result) {
                is Failure -> logger.onRequestFinished(requestId, Clock.System.now().toEpochMilliseconds(), result.error)
                is Success -> logger.onRequestFinished(requestId, Clock.System.now().toEpochMilliseconds(), null)
            }
        }
    }

    // Page index of the tab; -1 when the podcasts tab is hidden. Stations is 0, Podcasts 1 when
    // shown, and RecentBroadcasts 2, or 1 when Podcasts is hidden.
    fun e(tab: StationType, state: HomeState): Int = when (tab) {
        StationType.Stations -> 0
        StationType.Podcasts -> if (state.isPodcastsEnabled) 1 else -1
        StationType.RecentBroadcasts -> if (state.isPodcastsEnabled) 2 else 1
    }

    fun f(offset: Offset, size: Size): Rect = Rect(offset.x, offset.y, offset.x + size.width, offset.y + size.height)

    /**
     * A Failure passes through with its error. A Success must hold a BaseContentResponse; a body
     * other than a list becomes an UnexpectedTypeError naming both classes.
     */
    fun g(result: Result<*>): Result<ListBodyResponse> = when (result) {
        is Failure -> failure(result.error)
        is Success -> {
            val document = result.value as BaseContentResponse
            val content = document.body
            if (content is ListBody) {
                // A response without a path gives an empty list in the page, not null.
                Success(ListBodyResponse(content.totalPages, content.totalResults, content.page, document.path ?: emptyList(), content.content))
            } else {
                failure(UnexpectedTypeError(content::class.simpleName, ListBody::class.simpleName))
            }
        }
    }

    /** Same checks as g, but only the page's items are kept. */
    fun h(result: Result<*>): Result<List<CategoryDto>> = when (result) {
        is Failure -> failure(result.error)
        is Success -> {
            val content = (result.value as BaseContentResponse).body
            if (content is ListBody) {
                Success(content.content)
            } else {
                failure(UnexpectedTypeError(content::class.simpleName, ListBody::class.simpleName))
            }
        }
    }

    /** Same pattern for single-item responses: the body must be a SingleBody. */
    fun i(result: Result<*>): Result<CategoryDto> = when (result) {
        is Failure -> failure(result.error)
        is Success -> {
            val content = (result.value as BaseContentResponse).body
            if (content is SingleBody) {
                Success(content.content)
            } else {
                failure(UnexpectedTypeError(content::class.simpleName, SingleBody::class.simpleName))
            }
        }
    }

    fun o(value: Int, other: Int): Boolean = value == other

    // The premium screen's HQ stations icon (HqIcon.kt)
    fun u(): androidx.compose.ui.graphics.vector.ImageVector = com.bumptech.glide.u()

    // Moved from e_2.kt (the receiver became the first parameter, as callers pass it).
    /**
     * An Expanded width gives a rail unless mode is 1, in which case it falls through to the bar. A
     * Medium width gives a rail unless the height is also Expanded. Every other width gives the bar.
     */
    fun F(windowSizeClass: WindowSizeClass, mode: Int): NavigationType = with(windowSizeClass) {
        if (widthSizeClass == WindowWidthSizeClass.Expanded && mode != 1) {
            NavigationType.NavRail
        } else if (widthSizeClass == WindowWidthSizeClass.Medium) {
            if (heightSizeClass == WindowHeightSizeClass.Expanded) NavigationType.NavBar else NavigationType.NavRail
        } else {
            NavigationType.NavBar
        }
    }

    // Moved from e_2.kt.
    /**
     * Clipping to the shape makes content drawn outside the shape invisible.
     */
    fun k(modifier: androidx.compose.ui.Modifier, shape: androidx.compose.ui.graphics.Shape): androidx.compose.ui.Modifier =
        modifier.graphicsLayer(shape = shape, clip = true)
}
