package app.player

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.miniplayer.MiniPlayerState
import app.playback.MiniPlayerContent

/**
 * The bottom bar's mini player (ScreenContentLambda kind 0, above the navigation row): the mini
 * player's content with its controls, no insets of its own (the bar pads it), and a tap on it
 * runs [onClick] (the player). The mini player fills the height it is given: the bar's takes the
 * height of its title block and cover.
 */
@Composable
fun MiniPlayer(
    state: MiniPlayerState,
    onEvent: (Boolean) -> Unit,
    modifier: Modifier,
    onClick: () -> Unit,
    content: (@Composable () -> Unit)?,
) = MiniPlayerContent(PaddingValues(), state, onEvent, modifier.clickable(onClick = onClick).height(IntrinsicSize.Min), true, content)
