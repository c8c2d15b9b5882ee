// Invented names for foundation-layout's PaddingValues and its start and end padding in the current
// layout direction.
package app.layout

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.Dp

typealias ContentPadding = PaddingValues

/** calculateStartPadding(LocalLayoutDirection.current). */
@Composable
fun PaddingValues.startPadding(): Dp = calculateStartPadding(LocalLayoutDirection.current)

/** calculateEndPadding(LocalLayoutDirection.current). */
@Composable
fun PaddingValues.endPadding(): Dp = calculateEndPadding(LocalLayoutDirection.current)

/** The same, called with the padding as argument. */
@Composable
@JvmName("startPaddingOf")
fun startPadding(padding: PaddingValues): Dp = padding.startPadding()

@Composable
@JvmName("endPaddingOf")
fun endPadding(padding: PaddingValues): Dp = padding.endPadding()
