package components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.player.state.PlayerEvent
import app.playerstate.PlayerScreenState
import content.ArtworkPane
import content.ControlsPane
import minified.composeWith

/**
 * The player's body on a wide window, which the first commit's ComposeHelpers.adaptiveContent picks
 * (content.CompactLayouts.compactContent on a narrow one): the compact body's two halves side by side, the
 * close button and cover on the left, the titles, seek bar, controls and actions on the right. Its arguments
 * are compactContent's but the padding, which [modifier] already holds (it fills the scaffold's box [scope]).
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST", "UnusedReceiverParameter")
fun CommonComposables.wideContent(
    scope: BoxScope,
    modifier: Modifier,
    state: PlayerScreenState?,
    onEvent: Function1<*, *>,
    onPrimaryAction: Function0<*>,
    firstToggle: MutableState<Any?>,
    secondToggle: MutableState<Any?>,
    thirdToggle: MutableState<Any?>,
    onSecondaryAction: Function0<*>,
    onTertiaryAction: Function0<*>,
    composer: Composer,
    changed: Int,
) = composeWith(composer) {
    // NorreLorScaffold draws the body only once the player's state is there.
    val playerState = state!!
    Row(
        modifier.padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(Modifier.weight(1f), horizontalAlignment = Alignment.CenterHorizontally) {
            ArtworkPane(playerState, onPrimaryAction as () -> Unit)
        }
        Column(Modifier.weight(1f).verticalScroll(rememberScrollState()), horizontalAlignment = Alignment.CenterHorizontally) {
            ControlsPane(playerState, onEvent as (PlayerEvent) -> Unit, thirdToggle, onSecondaryAction as () -> Unit, onTertiaryAction as () -> Unit)
        }
    }
}
