package app.style

import androidx.compose.ui.unit.Dp
import spacing.Spacing

/** Elevations of the app's surfaces. */
object Elevation {
    val card: Dp = Spacing.cardElevation
}
