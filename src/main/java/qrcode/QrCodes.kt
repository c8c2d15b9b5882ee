package qrcode

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import app.ui5.ComposeUiHelpers

/** The QR code image that d_2.c (the export page's info) draws, with the lowered code's composer: the first commit's ComposeUiHelpers.QrCode. */
object QrCodes {
    /** [content] as a QR code; d_2.c passes null, 0 and 0 for the shape, colour and padding, which the code takes from the theme. */
    @JvmStatic
    fun qrImage(modifier: Modifier, content: String, logo: Any?, color: Long, corner: Float, composer: Composer, changed: Int) =
        ComposeUiHelpers.QrCode(modifier, content, logo as Shape?, color, corner, composer, changed)
}
