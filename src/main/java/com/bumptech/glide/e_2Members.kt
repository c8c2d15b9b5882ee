package com.bumptech.glide

import androidx.compose.ui.graphics.graphicsLayer
import analytics.AnalyticsTracker
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.material3.windowsizeclass.WindowHeightSizeClass
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import app.home.HomeState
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
