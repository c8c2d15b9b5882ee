package app.reader.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.miniplayer.MiniPlayerState
import navrail.MiniPlayerContent
import theme.LocalDimens
import minified.composeWith

/**
 * The rail layout's mini player while the window is compact (PageContentSlot2): it slides up at
 * the bottom of the page while [visible], as high as the player bar plus the bottom inset, and a
 * tap on it runs [onClick] (ImmersiveAction kind 1, the player).
 */
fun miniPlayerOverlay(
    insets: PaddingValues,
    visible: Boolean,
    state: MiniPlayerState,
    onEvent: (Any?) -> Unit,
    onClick: () -> Unit,
    composer: Composer,
    changed: Int,
) = composeWith(composer) {
    val height = insets.calculateBottomPadding() + LocalDimens.current.playerBarHeight
    AnimatedVisibility(
        visible = visible,
        modifier = Modifier.fillMaxSize().wrapContentHeight(Alignment.Bottom),
        enter = slideInVertically { it },
        exit = slideOutVertically { it },
    ) {
        MiniPlayerContent(onClick, height, insets, state, onEvent, false, null)(this)
    }
}
