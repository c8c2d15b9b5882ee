package app.ui.list

import android.view.View
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import app.ads2.AdListContent
import app.category.CategoryPage
import app.category.paging.SwitchLambda
import app.norrelor.ui.AppUtils
import connection.ConnectionSnapshot
import connection.ConnectionState
import theme.LocalDimens

/**
 * A home tab's paged category rows, the banner view on top when there is one. While nothing is
 * loaded it shows the spinner, or without a connection (or after a failed load) the retry message
 * (the first commit's AppUtils.loadingIndicator and noConnectionPlaceholder).
 * A tapped item goes to onItemClick with its row's category.
 */
@Composable
fun renderConnectionStatus(
    modifier: Modifier,
    contentPadding: PaddingValues,
    rows: LazyPagingItems<*>,
    listState: LazyListState,
    isSettled: Boolean,
    connectionState: ConnectionState,
    bannerView: View?,
    isPodcastsEnabled: Boolean,
    onItemClick: (Any?, Any?) -> Unit
) {
    val refresh = rows.loadState.refresh
    if (rows.itemCount == 0 && (!connectionState.isConnected || refresh is LoadState.Error)) {
        // The first commit's placeholder: the Wi-Fi-only message where a network is up but off Wi-Fi in Wi-Fi-only mode.
        val wifiOnly = (connectionState as? ConnectionSnapshot)?.let { it.isConnected && !it.hasAccess() } ?: false
        AppUtils.noConnectionPlaceholder(wifiOnly, modifier.padding(contentPadding), null, { rows.retry() }, currentComposer, 0, 4)
    } else if (rows.itemCount == 0 && refresh is LoadState.Loading) {
        AppUtils.loadingIndicator(modifier.padding(contentPadding), 0f, currentComposer, 0, 2)
    } else {
        // The first commit's rows (AdListContent) hand a tap on as (page, item); the home's handler takes (item, category).
        // Its two flags go on as StationPagerPage gives them (its row reads neither); a row that fails sets sectionFailed, which nothing here reads.
        val sectionFailed = remember { mutableStateOf(false) }
        val dimens = LocalDimens.current
        LazyColumn(modifier, listState, contentPadding) {
            AdListContent(bannerView, rows, dimens, isPodcastsEnabled, isSettled, { page, item -> onItemClick(item, (page as CategoryPage).category) }, sectionFailed)(this)
        }
    }
}

/**
 * Rows that failed to load without a usable connection (none, or not Wi-Fi in Wi-Fi-only mode)
 * load again once there is one (SwitchLambda 8). The home runs it for each tab, shown or not.
 */
@Composable
fun refreshOnReconnect(rows: LazyPagingItems<*>, connectionState: ConnectionState) {
    val refreshOnReconnect = remember { mutableStateOf(false) }
    val failed = rows.itemCount == 0 && rows.loadState.refresh is LoadState.Error
    val usable = (connectionState as? ConnectionSnapshot)?.hasAccess() ?: connectionState.isConnected
    LaunchedEffect(failed, usable) {
        if (failed && !usable) refreshOnReconnect.value = true
        if (usable && refreshOnReconnect.value) SwitchLambda(8, rows, refreshOnReconnect)()
    }
}
