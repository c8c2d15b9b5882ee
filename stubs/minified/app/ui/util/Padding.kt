// Invented name for foundation-layout's start and end padding: the app.layout forwarders.
package app.ui.util

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import app.layout.endPadding as layoutEndPadding
import app.layout.startPadding as layoutStartPadding

@Composable
fun PaddingValues.startPadding(): Dp = layoutStartPadding()

@Composable
fun PaddingValues.endPadding(): Dp = layoutEndPadding()
