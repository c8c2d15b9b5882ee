package widgets

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import app.norrelor.ui.AppUtils
import app.ui.UiHelpers
import minified.packed

/**
 * The loading state of a screen or an overlay, under the name its callers use: the first commit's
 * AppUtils.loadingIndicator (a spinner centred in the space given).
 */
@Composable
fun LoadingIndicator(modifier: Modifier = Modifier) = AppUtils.loadingIndicator(modifier, 0f, currentComposer, 0, 2)

/** A spinner of the given size and colour, in place of an icon (ButtonPlaceholder): the first commit's UiHelpers.PaddedColoredSurface. */
@Composable
fun LoadingIndicator(size: Dp, color: Color) = UiHelpers.PaddedColoredSurface(size.value, color.packed(), currentComposer, 0, 0)
