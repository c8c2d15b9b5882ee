package app.ui.states

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.norrelor.ui.AppUtils

/**
 * A screen's content while the content API can't be reached, under the name the search form and the
 * favourites' offline state call it by: the first commit's AppUtils.noConnectionPlaceholder, with its
 * retry button. [connected]: a network is there that may not be used (Wi-Fi only off Wi-Fi).
 */
@Composable
fun NoInternetMessage(connected: Boolean, modifier: Modifier, onRetry: () -> Unit) =
    AppUtils.noConnectionPlaceholder(connected, modifier, null, onRetry, currentComposer, 0, 4)
