package player

import androidx.compose.material3.Slider
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import minified.composeWith

/** The player's controls that GeneralUtils.RenderPlaybackState draws. */
object PlayerControls {
    /**
     * The played part of [durationMillis]; while [interactive], a drag moves the thumb and its end
     * hands the fraction (0 to 1) to [onSeek].
     */
    @JvmStatic
    fun seekBar(
        modifier: Modifier,
        interactive: Boolean,
        positionMillis: Long,
        durationMillis: Long,
        onSeek: (Any?) -> Unit,
        composer: Composer,
        changed: Int,
    ) = composeWith(composer) {
        var dragged by remember { mutableStateOf<Float?>(null) }
        Slider(
            value = dragged ?: (positionMillis.toFloat() / durationMillis.coerceAtLeast(1L)).coerceIn(0f, 1f),
            onValueChange = { dragged = it },
            modifier = modifier,
            enabled = interactive,
            onValueChangeFinished = {
                dragged?.let(onSeek)
                dragged = null
            },
        )
    }
}
