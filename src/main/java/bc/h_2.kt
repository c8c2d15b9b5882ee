package bc

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import app.dispatch3.ComposeLambda
import app.miniplayer.MiniPlayerState
import app.ui5.ComposeUiHelpers
import minified.composeWith

/**
 * The mini player's title block (ComposeUiHelpers.MiniPlayerContent, shown while there is a
 * title): the title (ComposeLambda 8) and, with [showControls], the previous, play/pause and next
 * buttons (ComposeUiHelpers.LtrMiniPlayer: LoginComposeLambda 2 left to right), which hand
 * [eventHandler] their actions.
 */
class h_2(
    private val innerPadding: PaddingValues,
    private val state: MiniPlayerState,
    private val eventHandler: Function1<*, *>,
    private val showControls: Boolean,
) : (AnimatedContentScope, Boolean, Composer, Int) -> Unit {
    override fun invoke(scope: AnimatedContentScope, shown: Boolean, composer: Composer, changed: Int) = composeWith(composer) {
        if (shown) {
            Column {
                ComposeLambda(8, innerPadding, state)(scope, currentComposer, 0)
                if (showControls) ComposeUiHelpers.LtrMiniPlayer(state, eventHandler, currentComposer, 0)
            }
        }
    }
}
