package widgets

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import app.norrelor.ui.AppUtils

/**
 * The loading state of a screen or an overlay, under the name its callers use: the first commit's
 * AppUtils.loadingIndicator (a spinner centred in the space given).
 */
@Composable
fun LoadingIndicator(modifier: Modifier = Modifier) = AppUtils.loadingIndicator(modifier, 0f, currentComposer, 0, 2)

/** A spinner of the given size and colour, in place of an icon. */
@Composable
fun LoadingIndicator(size: Dp, color: Color) {
    CircularProgressIndicator(Modifier.size(size), color = color, strokeWidth = size / 8)
}
