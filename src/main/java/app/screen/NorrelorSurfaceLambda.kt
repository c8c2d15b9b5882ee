/*
 * Picks the column body from the screen state: loaded content, a loading indicator, an error
 * screen with retry, or an empty message. Constructor callbacks are forwarded, and some are
 * wrapped in dispatchers built from onAction with fixed codes.
 */
package app.screen

import actions.ActionDispatcher
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import bindings.ItemDispatcher
import bindings.PairDispatcher
import common.startPadding
import content.LoadedContent
import errors.ErrorScreen
import ui.tabs.ContentState as Content
import favorites.Empty
import favorites.Failure
import favorites.Loaded
import favorites.Loading
import app.ui.states.NoInternetMessage as EmptyMessage
import widgets.LoadingIndicator

// Body of the surface: one branch per screen state.
class NorrelorSurfaceLambda(
    val content: Content,
    val onAction: (Any) -> Unit,
    val padding: PaddingValues,
    val editMode: Boolean,
    val onDismiss: () -> Unit,
    val onSelect: (Any) -> Unit,
    val onRetry: () -> Unit
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        when (content) {
            is Loaded -> {
                // Because remember is keyed on onAction, the same dispatcher object survives
                // recompositions until the action callback changes, so LoadedContent is not handed
                // a fresh one each time.
                val onMove = remember(onAction) { PairDispatcher(1, onAction) }
                val onToggle = remember(onAction) { ItemDispatcher(2, onAction) }
                LoadedContent(content, onAction, padding, editMode, onDismiss, onSelect, onMove, onToggle)
            }
            Loading -> LoadingIndicator()
            // The error screen keeps only the start and bottom insets of the padding, fills the
            // rest of the space, and sends retry straight to onRetry.
            Failure -> ErrorScreen(
                modifier = Modifier
                    .padding(start = startPadding(padding), bottom = padding.calculateBottomPadding())
                    .fillMaxSize(),
                image = com.bumptech.glide.d_2.z(),
                title = stringResource(2131886733),
                message = stringResource(2131886523),
                actionLabel = stringResource(2131886521),
                details = com.soltebex.sdk.perf.mraid.h_2.m(stringResource(2131886308), " / ", stringResource(2131886306)),
                onRetry = onRetry
            )
            is Empty -> {
                val modifier = Modifier.padding(padding).fillMaxSize()
                // Unlike the error branch, the empty message's retry goes through a dispatcher
                // built from onAction, not through the onRetry callback.
                val onClick = remember(onAction) { ActionDispatcher(5, onAction) }
                EmptyMessage(content.enabled, modifier, onRetry = onClick)
            }
        }
    }
}
