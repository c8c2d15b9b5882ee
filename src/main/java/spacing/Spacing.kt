package spacing

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Fixed spacings that do not change with the theme's [theme.Dimens]. */
object Spacing {
    val base: Dp = 16.dp
    val gap: Dp = 8.dp
    val inner: Dp = 4.dp
    val medium: Dp = 16.dp
    val itemSpacing: Dp = 8.dp
    val horizontalPadding: Dp = 16.dp
    val cardElevation: Dp = 2.dp
    val messageTopPadding: Dp = 24.dp
    // A QR code's inset in its light square: a phone's export page code is 48dp (theme.Dimens.qrCodeSize).
    val qrPadding: Dp = 4.dp
}
