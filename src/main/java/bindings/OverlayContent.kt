/*
 * Renders a close icon as a round, surface-coloured button; the item captured at construction goes
 * back to onRemove on tap, so the caller decides what removal means.
 */
package bindings

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip

/** The delete button over a favourite's cell while the grid is edited (StationItemContent): hands the item to onRemove. */
class OverlayContent(private val onRemove: (Any) -> Unit, private val item: Any) {
    /**
     * The AnimatedVisibilityScope parameter is received but not read.
     */
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        // Modifier order matters: aspectRatio 1 makes the box square before clip, so the circle is
        // round, and clip comes before background and clickable, so both fill and touch area stay
        // inside it.
        Icon(
            Icons.Filled.Close,
            null,
            Modifier.aspectRatio(1f)
                .clip(CircleShape)
                .background(MaterialTheme.colorScheme.surface)
                .clickable { onRemove(item) }
        )
    }
}
