package app.playback

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import app.dispatch3.ComposeLambda
import app.login.ui.LoginComposeLambda
import app.miniplayer.MiniPlayerState
import coil.compose.AsyncImage
import theme.LocalDimens

/**
 * The mini player (app.ui5.ComposeUiHelpers.MiniPlayerContent, whose merged file stays out): the
 * background image with the title block over it while there is a title (the title, and the
 * previous/play-pause/next row when [expanded]), and the cover with [content] as its overlay
 * while there is a cover. [onToggle] takes the buttons' MiniPlayerActions.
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
    Box(modifier, contentAlignment = Alignment.TopCenter) {
        // The rail's player fills the height it is given; the bar's (expanded) gives it none and
        // takes the height of its title and controls.
        Box(Modifier.padding(top = LocalDimens.current.miniPlayerTopPadding).then(if (expanded) Modifier.fillMaxWidth() else Modifier.fillMaxSize())) {
            // Drawn first, so the title block paints over it.
            AsyncImage(account.backgroundImageUri, null, Modifier.matchParentSize(), contentScale = ContentScale.Crop)
            AnimatedVisibility(!account.title.isNullOrEmpty(), label = "MiniPlayerContentAnimation") {
                Column {
                    // ComposeLambda kind 8: the title, centred between the insets.
                    ComposeLambda(8, padding, account)(this@AnimatedVisibility, currentComposer, 0)
                    // LoginComposeLambda kind 2: the previous, play/pause and next buttons.
                    if (expanded) LoginComposeLambda(account, onToggle)(currentComposer, 0)
                }
            }
        }
        // ComposeLambda kind 9: the cover, with [content] over it while the companion banner shows.
        AnimatedVisibility(!account.coverImageUrl.isNullOrEmpty(), label = "CoverImageAnimation") {
            ComposeLambda(9, account, content)(this, currentComposer, 0)
        }
    }
}
