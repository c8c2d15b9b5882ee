// Minified names of ui-graphics painters: a_2 is BitmapPainter, b_2 is Painter.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package x0

import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

typealias a_2 = BitmapPainter

typealias b_2 = androidx.compose.ui.graphics.painter.Painter

/** BitmapPainter(image, srcOffset, srcSize), the offset and size as packed values. */
fun a_2(image: ImageBitmap, srcOffset: Long, srcSize: Long): BitmapPainter =
    BitmapPainter(image, IntOffset(srcOffset), IntSize(srcSize))
