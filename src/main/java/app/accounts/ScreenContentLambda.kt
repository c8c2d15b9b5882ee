/*
 * Renders one of four bodies from four untyped slots, casting each slot to the type its branch
 * expects, so a slot of the wrong type fails with a ClassCastException only when that branch runs.
 * The mini player and notice branches ignore the argument. The other two branches cast it to
 * padding, draw their main content first, and then overlay an optional video preview or snackbar
 * host on top inside a full-size box.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.accounts

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.style.TextAlign
import app.miniplayer.MiniPlayerState
import app.actions.ActionLambdas
import app.layers.LayerLambdas
import app.radio2.ContentState as Notice
import app.radio2.Content as TextNotice
import app.player.MiniPlayer
import app.snackbar.SnackbarSlots
import theme.LocalDimens
import app.video.VideoSource
import app.videosurface.VideoSurface
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Composable bodies chosen by [kind]:
 * 0 mini player, 1 screen content with a video preview,
 * 2 tappable notice text, otherwise screen content with a snackbar host.
 */
class ScreenContentLambda(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val kind: Int,
) : @Composable (Any) -> Unit {

    @Composable
    override operator fun invoke(arg: Any) {
        when (kind) {
            0 -> {
                MiniPlayer(
                    first as MiniPlayerState,
                    second as (Boolean) -> Unit,
                    Modifier.fillMaxWidth(),
                    third as () -> Unit,
                    fourth as (@Composable () -> Unit)?,
                )
            }
            1 -> {
                val innerPadding = arg as PaddingValues
                Box(Modifier.fillMaxSize()) {
                    (first as @Composable (PaddingValues) -> Unit)(innerPadding)
                    // The preview is shown only when a source exists, the key is non-null and the
                    // check on the key returns true; otherwise visibleSource stays null and
                    // nothing is overlaid.
                    var visibleSource: VideoSource? = null
                    val source = second as VideoSource?
                    if (source != null) {
                        val key = third as String?
                        if (key?.let { com.bumptech.glide.c_2.M(it) } == true) {
                            visibleSource = source
                        }
                    }
                    if (visibleSource != null) {
                        // The preview is 16:9 at the theme's video height, so a 90 dp height gives
                        // a 160 dp width. It is inset by the screen padding plus spacing on the
                        // end and bottom, and pinned to the bottom-end corner.
                        val modifier = Modifier
                            .padding(innerPadding)
                            .padding(end = LocalDimens.current.spacing, bottom = LocalDimens.current.spacing)
                            .height(LocalDimens.current.videoHeight)
                            .aspectRatio(16f / 9f)
                            .align(Alignment.BottomEnd)
                        // The layer block is remembered once with no key, so it keeps the fourth
                        // slot's state object from the first composition.
                        VideoSurface(
                            visibleSource,
                            modifier.graphicsLayer(remember { LayerLambdas(fourth as MutableState<*>, 14) }),
                        )
                    }
                }
            }
            2 -> {
                // BoxScopeInstance supplies the align modifier outside a Box body; the alignment
                // takes effect only if the parent is a Box.
                val aligned = with(BoxScopeInstance) {
                    Modifier.wrapContentSize().align(Alignment.Center)
                }
                val clipped = com.bumptech.glide.e_2.k(aligned, MaterialTheme.shapes.medium)
                val coroutineScope = second as CoroutineScope
                val state = third
                // Remembered per coroutine scope and state pair; the first slot supplies the
                // interaction source, and a null indication means no visual press feedback is
                // drawn.
                val onClick = remember(coroutineScope, state) { ActionLambdas(5, coroutineScope, state) }
                val modifier = clipped.clickable(
                    interactionSource = first as MutableInteractionSource,
                    indication = null,
                    onClick = onClick,
                )
                val style = MaterialTheme.typography.headlineSmall
                val notice = fourth as Notice?
                val text = (notice as? TextNotice)?.title ?: ""
                Text(text, modifier, textAlign = TextAlign.Center, maxLines = 2, style = style)
            }
            else -> {
                val innerPadding = arg as PaddingValues
                Box(Modifier.fillMaxSize()) {
                    (first as h0.c_2).invoke(this, innerPadding, currentComposer, 0)
                    // Only the flow slot is null-checked. When it is present, the host is anchored
                    // bottom-center and kept clear of system bars, and it gets extra padding from
                    // the fourth slot if that is non-null.
                    if (second as Flow<*>? != null) {
                        val modifier = Modifier
                            .align(Alignment.BottomCenter)
                            .padding(horizontal = LocalDimens.current.snackbarPadding)
                            .systemBarsPadding()
                        val extraPadding = fourth as PaddingValues?
                        val snackbarModifier = if (extraPadding != null) modifier.padding(extraPadding) else modifier
                        SnackbarHost(third as SnackbarHostState, snackbarModifier, SnackbarSlots.snackbar)
                    }
                }
            }
        }
    }
}
