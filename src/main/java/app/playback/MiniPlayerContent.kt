package app.playback

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.miniplayer.MiniPlayerState
import app.ui5.ComposeUiHelpers

/** The mini player's row (app.ui5.ComposeUiHelpers.MiniPlayerContent), called by name. */
@Composable
fun MiniPlayerContent(
    padding: PaddingValues,
    account: MiniPlayerState,
    onToggle: (Boolean) -> Unit,
    modifier: Modifier,
    expanded: Boolean,
    content: (@Composable () -> Unit)?,
) = ComposeUiHelpers.MiniPlayerContent(
    padding, account, onToggle, modifier, expanded, content as Function2<*, *, *>, currentComposer, 0,
)
