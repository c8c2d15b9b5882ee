/*
 * Draws a fixed-height, full-width header strip on the theme background. A back button is pinned
 * at the start edge, and an animated block built by AuthScreenPlaceholder from the item, list
 * state and scope is centred in the strip. The block appears only when the item is not
 * ScrollFlingEffectObject and visibleState is true, so changing either value runs its enter or
 * exit animation. The caller's modifier is applied after height and width but before the
 * background.
 */
package app.radio2

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.CoroutineScope
import app.ui.AuthScreenPlaceholder
import theme.LocalDimens

class ScaffoldContent(
    private val height: Dp,
    private val item: ContentState,
    private val visibleState: State<Boolean>,
    private val scope: CoroutineScope,
    private val listState: LazyListState,
    private val onDismiss: () -> Unit,
) : @Composable (Modifier) -> Unit {
    @Composable
    override fun invoke(it: Modifier) {
        // Remembered so the same interaction source survives recomposition and is shared with the
        // animated block.
        val interactionSource = remember { MutableInteractionSource() }
        Box(
            modifier = Modifier.height(height).fillMaxWidth().then(it)
                .background(MaterialTheme.colorScheme.background, RectangleShape)
        ) {
            // The centred block is inset on both sides by screenPadding + iconSize +
            // paddingMedium. That is where the back button ends, plus a gap. With 16dp, 24dp and
            // 8dp the inset is 48dp per side, so the button is never covered.
            val dimens = LocalDimens.current
            // The animated part is hidden while the loading state is shown.
            AnimatedVisibility(
                visible = item !is ScrollFlingEffectObject && visibleState.value,
                modifier = Modifier.fillMaxWidth()
                    .padding(horizontal = dimens.screenPadding + dimens.iconSize + dimens.paddingMedium)
                    .wrapContentHeight()
                    .align(Alignment.Center),
                content = AuthScreenPlaceholder(interactionSource, scope, listState, item, 2),
            )
            Box(
                modifier = Modifier.padding(start = dimens.screenPadding).align(Alignment.CenterStart)
            ) {
                // The button is sized to iconSize, which matches the inset above. A tap calls
                // onDismiss directly.
                IconButton(
                    onClick = onDismiss,
                    modifier = Modifier.size(dimens.iconSize),
                ) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                }
            }
        }
    }
}
