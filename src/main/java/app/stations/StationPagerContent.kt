/*
 * Lays out the station pager as a full-size Box padded horizontally from the insets, holding a
 * HorizontalPager that draws every page through StationPagerPage. The list states, items,
 * callbacks and view refs are passed through to each page unchanged. The same PagerState,
 * settings, drives the pager and picks the page type that decides the outer modifier. User swiping
 * is turned off, so the page only changes when code moves settings.
 */
package app.stations

import I.C_2
import L3.c_2
import android.view.View
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.home.HomeState
import app.home.StationType
import app.layout.endPadding
import app.layout.startPadding
import java.util.ArrayList

@Composable
internal fun StationPagerContent(
    pageTypes: ArrayList<StationType>,
    weight: Float,
    state: HomeState,
    modifier: Modifier,
    pagerStateA: c_2<*>,
    itemsA: C_2,
    onSelect: (Any?) -> Unit,
    pagerStateB: c_2<*>,
    itemsB: C_2,
    onAction: (Any?) -> Unit,
    viewA: MutableState<View?>,
    modifier2: MutableState<View?>,
    modifier3: PaddingValues,
    contentPadding: PaddingValues,
    settings: PagerState
) {
    // Only start and end padding come from modifier3, through startPadding and endPadding.
    // Vertical spacing is handled inside the pages through contentPadding.
    val padding2 = Modifier
        .padding(start = startPadding(modifier3), end = endPadding(modifier3))
        .fillMaxSize()
    val tab = settings.currentPage

    var content = padding2

    // pageTypes must have an entry at the current page index, or the lookup throws. Only
    // non-Stations pages get the caller's modifier chained after the padding.
    when (pageTypes[tab]) {
        StationType.Stations -> {}
        else -> {
            content = content.then(modifier)
        }
    }

    Box(modifier = content) {
        HorizontalPager(
            state = settings,
            modifier = Modifier.fillMaxSize(),
            userScrollEnabled = false
        ) { page ->
            StationPagerPage(
                stationTypes = pageTypes,
                weight = weight,
                state = state,
                contentPadding = contentPadding,
                listState = pagerStateA,
                listItems = itemsA,
                onSelect = onSelect,
                secondListState = pagerStateB,
                secondListItems = itemsB,
                onAction = onAction,
                firstViewRef = viewA,
                secondViewRef = modifier2,
                page = page
            )
        }
    }
}
