package com.bumptech.glide

import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.graphicsLayer
import analytics.AnalyticsTracker
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.material3.windowsizeclass.WindowHeightSizeClass
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import chips.ContinentTab
import favorites.Favorite
import ui.tabs.ClickEvent
import minified.composeWith
import androidx.paging.compose.LazyPagingItems
import app.content2.CountryListEvent
import app.home.Action
import app.home.HomeState
import kotlinx.coroutines.flow.Flow
import app.home.StationType
import app.remote.content.CategoryDto
import app.result.Result
import io.ktor.http.URLBuilder
import navigation.NavigationType
import remote.model.ListBodyResponse

// Kotlin callers import com.bumptech.glide.e_2 and call e_2.x(...), the facade's name, which Kotlin
// cannot name: the functions of e_2.kt that they reach are called here, on the app's own types.
typealias e_2 = e_2Members

object e_2Members {
    /** The home screen (e_2.kt's d), in the order NavDestinationContent passes its callbacks. */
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
    ) = com.bumptech.glide.d(
        state, stationsItems, podcastsItems, eventHandler, events, bannerAdProvider, countryEventHandler, parentPadding,
        onNavigateToPlayer, onNavigateToPodcast, onNavigateToCategory, onNavigateToGoPremium,
    )

    /** The continent chips (e_2.kt's a) as d_2.j calls them, with its composer: the tabs' labels, a tap sends the index. */
    fun a(modifier: androidx.compose.ui.Modifier?, selectedIndex: Int, tabs: ArrayList<ContinentTab>, onSelect: (Any?) -> Any?, composer: Composer, changed: Int) =
        composeWith(composer) {
            com.bumptech.glide.a(modifier ?: androidx.compose.ui.Modifier, selectedIndex, ArrayList(tabs.map { it.label }), { index -> onSelect(index) })
        }

    /** The favourites grid (e_2.kt's c) as TabPagerContent's pages call it. */
    @Composable
    @Suppress("UNCHECKED_CAST")
    fun c(
        modifier: androidx.compose.ui.Modifier, type: ClickEvent, favorites: List<*>, innerPadding: PaddingValues, isEditing: Boolean,
        onItemMoved: (Any?, Any?) -> Unit, onDeleteClicked: (Any?) -> Unit, onItemClick: Function1<*, *>,
    ) = com.bumptech.glide.c(
        modifier, type, favorites as List<Favorite>, innerPadding, isEditing, onItemMoved, onDeleteClicked, onItemClick as (Favorite) -> Unit,
    )

    /** The offline illustration (InfoOffline), e_2.kt's v. */
    fun v(): ImageVector = com.bumptech.glide.v()

    fun A(builder: URLBuilder): String = builder.A()

    fun H(result: Result<*>, logger: AnalyticsTracker, requestId: String?) = com.bumptech.glide.H(result, logger, requestId)

    fun e(tab: StationType, state: HomeState): Int = com.bumptech.glide.e(tab, state)

    /** The flag drawable of a country code. */
    fun D(code: String): Int = code.D()

    fun f(offset: Offset, size: Size): Rect = com.bumptech.glide.f(offset, size)

    @Suppress("UNCHECKED_CAST")
    fun g(result: Result<*>): Result<ListBodyResponse> = result.g() as Result<ListBodyResponse>

    @Suppress("UNCHECKED_CAST")
    fun h(result: Result<*>): Result<List<CategoryDto>> = result.h() as Result<List<CategoryDto>>

    @Suppress("UNCHECKED_CAST")
    fun i(result: Result<*>): Result<CategoryDto> = result.i() as Result<CategoryDto>

    fun o(value: Int, other: Int): Boolean = com.bumptech.glide.o(value, other)

    /** A byte count in megabytes (the episode row's download size). */
    fun r(bytes: Long): String = com.bumptech.glide.r(bytes)

    // The premium screen's HQ stations icon (HqIcon.kt)
    fun u(): androidx.compose.ui.graphics.vector.ImageVector = com.bumptech.glide.u()

    // e_2.kt's cache of the rail's exit icon (AppComposables.NavigationRail builds it once).
    var b: ImageVector?
        get() = com.bumptech.glide.b
        set(value) { com.bumptech.glide.b = value }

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
