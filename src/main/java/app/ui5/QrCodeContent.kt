package app.ui5

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import qrcode.QrCodes

/** [content] as a QR code (qrcode.QrCodes, which takes the same arguments in lowered form). */
@Composable
fun QrCodeContent(modifier: Modifier, content: String, logo: Any?, color: Long, corner: Float) =
    QrCodes.qrImage(modifier, content, logo, color, corner, currentComposer, 0)
