package com.bumptech.glide

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.paging.compose.LazyPagingItems
import app.home.HomeState
import favorites.Favorite
import favorites.FavoriteType
import io.ktor.http.URLBuilder
import kotlinx.coroutines.flow.Flow
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import monitoring.RequestLogger
import result.Outcome
import ui.CountryEvent
import ui.HomeEffect
import ui.HomeEvent
import ui.HomeTab

// e_2.kt is a file facade (@file:JvmName("e_2")), which Java calls as a class but Kotlin cannot
// name; Kotlin callers import com.bumptech.glide.e_2 and call e_2.x(...): this joins that name
// to the facade's top-level functions.
typealias e_2 = e_2Members

object e_2Members {
    fun A(builder: URLBuilder): String = builder.A()

    fun E(instant: Instant, timeZone: TimeZone): LocalDateTime = com.bumptech.glide.E(instant, timeZone)

    fun G(value: Int): String = com.bumptech.glide.G(value)

    fun H(result: Outcome, logger: RequestLogger, requestId: String?) = com.bumptech.glide.H(result, logger, requestId)

    @Composable
    fun c(
        modifier: Modifier,
        type: FavoriteType,
        favorites: List<Favorite>,
        innerPadding: PaddingValues,
        isEditing: Boolean,
        onItemMoved: (Favorite, Int) -> Unit,
        onDeleteClicked: (Favorite) -> Unit,
        onItemClick: (Favorite) -> Unit,
    ) = com.bumptech.glide.c(modifier, type, favorites, innerPadding, isEditing, onItemMoved, onDeleteClicked, onItemClick)

    @Composable
    fun d(
        state: HomeState,
        podcastsState: LazyPagingItems<*>,
        radiosState: LazyPagingItems<*>,
        eventHandler: (HomeEvent) -> Unit,
        stateEvents: Flow<HomeEffect>,
        bannerAdProvider: () -> Flow<Any?>,
        countryEventHandler: (CountryEvent) -> Unit,
        parentPadding: PaddingValues,
        onNavigateToPlayer: () -> Unit,
        onNavigateToPodcast: (String) -> Unit,
        onNavigateToCategory: (String, String) -> Unit,
        onNavigateToGoPremium: () -> Unit,
    ) = com.bumptech.glide.d(
        state, podcastsState, radiosState, eventHandler, stateEvents, bannerAdProvider, countryEventHandler,
        parentPadding, onNavigateToPlayer, onNavigateToPodcast, onNavigateToCategory, onNavigateToGoPremium
    )

    fun e(tab: HomeTab, state: HomeState): Int = com.bumptech.glide.e(tab, state)

    fun f(offset: Offset, size: Size): Rect = com.bumptech.glide.f(offset, size)

    fun g(result: Outcome): Outcome = result.g()

    fun h(result: Outcome): Outcome = result.h()

    fun i(result: Outcome): Outcome = result.i()

    fun o(value: Int, other: Int): Boolean = com.bumptech.glide.o(value, other)

    fun v(): ImageVector = com.bumptech.glide.v()
}
