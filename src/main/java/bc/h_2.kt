package bc

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.dispatch3.ComposeLambda
import app.miniplayer.MiniPlayerState
import app.miniplayer.coverUrl
import app.ui5.ComposeUiHelpers
import minified.composeWith
import theme.LocalDimens

/**
 * The mini player's title block (ComposeUiHelpers.MiniPlayerContent, shown while there is a
 * title): the title (ComposeLambda 8) and, with [showControls], the previous, play/pause and next
 * buttons (ComposeUiHelpers.LtrMiniPlayer: LoginComposeLambda 2 left to right), which hand
 * [eventHandler] their actions. They stand centred under the cover (ComposeLambda 9, imageSize at the
 * top centre, shown for a cover URL), as the panel they lie on starts miniPlayerTopPadding lower.
 */
class h_2(
    private val innerPadding: PaddingValues,
    private val state: MiniPlayerState,
    private val eventHandler: Function1<*, *>,
    private val showControls: Boolean,
) : (AnimatedContentScope, Boolean, Composer, Int) -> Unit {
    override fun invoke(scope: AnimatedContentScope, shown: Boolean, composer: Composer, changed: Int) = composeWith(composer) {
        if (shown) {
            val d = LocalDimens.current
            val top = if (state.coverUrl.isNullOrEmpty()) 0.dp else d.imageSize - d.miniPlayerTopPadding
            Column(Modifier.fillMaxWidth().padding(top = top), horizontalAlignment = Alignment.CenterHorizontally) {
                ComposeLambda(8, innerPadding, state)(scope, currentComposer, 0)
                if (showControls) ComposeUiHelpers.LtrMiniPlayer(state, eventHandler, currentComposer, 0)
            }
        }
    }
}
