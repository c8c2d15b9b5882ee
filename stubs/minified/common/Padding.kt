// Invented name for foundation-layout's start and end padding: the app.layout forwarders.
package common

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

@Composable
fun startPadding(padding: PaddingValues): Dp = app.layout.startPadding(padding)

@Composable
fun endPadding(padding: PaddingValues): Dp = app.layout.endPadding(padding)
