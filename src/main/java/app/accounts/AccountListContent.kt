/*
 * Builds a bottom stack inside a full-width column whose graphics layer is computed from the
 * offset and height states. The stack holds an elevated card that animates in when the account has
 * a title, then a navigation bar row. The card is rendered by ScreenContentLambda's kind 0 branch
 * with the account, toggle, click and optional player content given here. The row highlights the
 * item whose target id equals selectedId and reports taps through onItemSelected.
 */
package app.accounts

import androidx.compose.animation.fadeIn
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.displayCutout
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import app.miniplayer.MiniPlayerState
import app.navigation4.KnownTypeEntry
import app.category.paging.NavigationEntry
import app.navigation4.NavigationItems
import app.layout.endPadding
import app.layout.startPadding
import app.navigation.NavigationItem
import colors.AppColors as Palette
import app.player.elevated
import app.shell.ShellLambdas
import app.text.resolveLabel
import app.transitions.TransitionLambdas
import theme.LocalDimens

/** Mini player above a row of navigation items. */
class AccountListContent(
    private val offsetState: State<*>,
    private val heightState: MutableState<*>,
    private val account: MiniPlayerState,
    private val onToggle: (Boolean) -> Unit,
    private val onClick: () -> Unit,
    private val playerContent: (@Composable () -> Unit)?,
    private val showOffline: Boolean,
    private val selectedId: String?,
    private val onItemSelected: (NavigationEntry) -> Unit,
) : @Composable () -> Unit {

    @Composable
    override operator fun invoke() {
        // The layer block is remembered per offsetState object, so swapping in a new offset state
        // rebuilds it.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .graphicsLayer(remember(offsetState) { ShellLambdas(8, offsetState, heightState) }),
            verticalArrangement = Arrangement.spacedBy(LocalDimens.current.spacing),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Theme spacing and display cutout insets add up: with 16 dp spacing and a 40 dp
            // cutout on the start side, the card sits 56 dp from that edge.
            val playerModifier = Modifier
                .padding(horizontal = LocalDimens.current.spacing)
                .padding(
                    start = WindowInsets.displayCutout.asPaddingValues().startPadding(),
                    end = WindowInsets.displayCutout.asPaddingValues().endPadding(),
                )
                .elevated(2, MaterialTheme.shapes.large)
            val title = account.title
            // Called by full name; a null or empty title keeps the card hidden, and it enters with
            // a vertical slide plus a fade.
            androidx.compose.animation.AnimatedVisibility(
                visible = !title.isNullOrEmpty(),
                modifier = playerModifier,
                enter = slideInVertically(initialOffsetY = remember { TransitionLambdas(21) }) + fadeIn(),
            ) {
                // The visibility scope is passed as the argument, which kind 0 ignores.
                ScreenContentLambda(account, onToggle, onClick, playerContent, 0)(this)
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Palette.navigationBar, RectangleShape)
                    .navigationBarsPadding(),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // An item is dropped only when it targets Offline while showOffline is false; all
                // others keep their order.
                NavigationItems.items
                    .filter { !(it.target == KnownTypeEntry.Offline && !showOffline) }
                    .forEach { item ->
                        val isSelected = item.target.id == selectedId
                        val itemLabel = resolveLabel(item.label)
                        // Keyed on callback and item, so each click lambda keeps its identity
                        // across recompositions until one of them changes.
                        val onItemClick = remember(onItemSelected, item) { { onItemSelected(item) } }
                        NavigationItem(
                            isSelected,
                            onItemClick,
                            item.selectedIcon,
                            item.icon,
                            itemLabel,
                            Color.Transparent,
                            null,
                        )
                    }
            }
        }
    }
}
