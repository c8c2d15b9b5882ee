package qr

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter

/**
 * Makes the QR code images that ComposeUiHelpers.QrCode draws (resolved through Koin): [content]
 * encoded with zxing, the dark modules opaque and the light ones transparent, so that the code
 * draws them in its colour over its shape.
 */
class QrCodeGenerator {
    fun generate(content: String, size: Int): Bitmap {
        val matrix = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size)
        val bitmap = Bitmap.createBitmap(matrix.width, matrix.height, Bitmap.Config.ARGB_8888)
        for (x in 0 until matrix.width) for (y in 0 until matrix.height) {
            bitmap.setPixel(x, y, if (matrix[x, y]) Color.BLACK else Color.TRANSPARENT)
        }
        return bitmap
    }
}
