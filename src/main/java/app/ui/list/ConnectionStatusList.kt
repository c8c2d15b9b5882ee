package app.ui.list

import android.view.View
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import app.category.CategoryPage
import app.category.paging.SwitchLambda
import app.norrelor.ui.AppUtils
import coil.compose.AsyncImage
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
        LazyColumn(modifier, listState, contentPadding) {
            if (bannerView != null) {
                // A fixed key keeps the banner's item identity across page loads.
                item(key = "AdBanner") { AndroidView({ bannerView }, Modifier.fillMaxWidth()) }
            }
            items(rows.itemCount, key = { index -> (rows.peek(index) as CategoryPage?)?.category?.permalink ?: index }) { index ->
                val page = rows[index] as CategoryPage?
                if (page != null) CategoryRow(page, onItemClick)
            }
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

/** One category: its name over the horizontally paged items; a row that loads no items is left out. */
@Composable
private fun CategoryRow(page: CategoryPage, onItemClick: (Any?, Any?) -> Unit) {
    val items = page.flow.collectAsLazyPagingItems()
    if (items.itemCount == 0 && items.loadState.refresh !is LoadState.Loading) return
    val dimens = LocalDimens.current
    Column(Modifier.fillMaxWidth().padding(vertical = dimens.spacingSmall)) {
        Text(
            page.category.name,
            style = MaterialTheme.typography.titleMedium,
            modifier = Modifier.padding(horizontal = dimens.horizontalPadding, vertical = dimens.spacingSmall),
        )
        LazyRow(
            contentPadding = PaddingValues(horizontal = dimens.horizontalPadding),
            horizontalArrangement = Arrangement.spacedBy(dimens.gap),
        ) {
            items(items.itemCount, key = { index -> items.peek(index)?.permalink ?: index }) { index ->
                val item = items[index]
                if (item != null) {
                    Column(Modifier.width(112.dp).clickable { onItemClick(item, page.category) }) {
                        AsyncImage(item.logo, contentDescription = null, modifier = Modifier.size(112.dp))
                        Text(item.name, style = MaterialTheme.typography.bodyMedium, maxLines = 2, overflow = TextOverflow.Ellipsis)
                    }
                }
            }
        }
    }
}
