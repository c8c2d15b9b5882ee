/*
 * Forwards padding, account, toggle, expanded flag and optional content unchanged to
 * MiniPlayerContent, adding only a modifier for size and taps.
 */
package app.accounts

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.miniplayer.MiniPlayerState
import app.playback.MiniPlayerContent

/** Full-width, clickable mini player content of a fixed height. */
class AnimatedVisibilityLambda(
    private val onClick: () -> Unit,
    private val height: Dp,
    private val innerPadding: PaddingValues,
    private val account: MiniPlayerState,
    private val onToggle: (Boolean) -> Unit,
    private val expanded: Boolean,
    private val content: (@Composable () -> Unit)?,
) : @Composable (AnimatedVisibilityScope) -> Unit {

    @Composable
    override operator fun invoke(scope: AnimatedVisibilityScope) {
        // clickable precedes the size modifiers, so the tap area is the whole sized block; the
        // visibility scope argument is unused.
        val modifier = Modifier.clickable(onClick = onClick).height(height).fillMaxWidth()
        MiniPlayerContent(padding = innerPadding, account = account, onToggle = onToggle,
            modifier = modifier, expanded = expanded, content = content)
    }
}
