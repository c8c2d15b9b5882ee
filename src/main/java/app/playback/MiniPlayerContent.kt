package app.playback

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.miniplayer.MiniPlayerState
import app.ui5.ComposeUiHelpers

/**
 * The mini player under the names app.accounts.AnimatedVisibilityLambda calls it by: the first
 * commit's ComposeUiHelpers.MiniPlayerContent. [content] is drawn over the cover while the
 * companion banner shows; the rail and the bar pass none.
 */
@Composable
fun MiniPlayerContent(
    padding: PaddingValues,
    account: MiniPlayerState,
    onToggle: Function1<*, *>,
    modifier: Modifier,
    expanded: Boolean,
    content: (@Composable () -> Unit)?,
) {
    val cover: @Composable () -> Unit = content ?: {}
    // A composable lambda is compiled to a Function2 of the composer and the changed bits.
    ComposeUiHelpers.MiniPlayerContent(padding, account, onToggle, modifier, expanded, cover as Any as Function2<*, *, *>, currentComposer, 0)
}
