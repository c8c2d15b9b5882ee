package qrcode

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.steps.QrCode
import minified.composeWith

/** The QR code image that d_2.c (the export page's info) draws, with the lowered code's composer. */
object QrCodes {
    /** [content] as a QR code; d_2.c passes null, 0 and 0 for the three arguments after it, which the image does not read. */
    @JvmStatic
    fun qrImage(modifier: Modifier, content: String, logo: Any?, color: Long, corner: Float, composer: Composer, changed: Int) =
        composeWith(composer) { QrCode(content, modifier) }
}
