// Minified names of ui-graphics: Color, SolidColor, shapes, ImageBitmap, Canvas, Brush, Outline.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package s0

import android.graphics.Bitmap
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.AndroidPath
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.LinearGradient
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.toAndroidBlendMode
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.toPorterDuffMode
import minified.asColor
import minified.packed

typealias K_2 = SolidColor

typealias e_2 = ImageBitmap

typealias b_2 = Canvas

typealias n_2 = Canvas

typealias I_2 = Shape

typealias F_2 = GraphicsLayerScope

/** GraphicsLayerScope.translationY setter. */
fun GraphicsLayerScope.x(value: Float) {
    translationY = value
}

typealias x_2 = LinearGradient

typealias g_2 = AndroidPath

typealias z_2 = Outline.Generic

typealias A_2 = Outline.Rectangle

typealias B_2 = Outline.Rounded

/** SolidColor(Color), the colour packed. */
fun K_2(color: Long): SolidColor = SolidColor(color.asColor())

/** Bitmap.asImageBitmap. */
fun e_2(bitmap: Bitmap): ImageBitmap = bitmap.asImageBitmap()

/** LinearGradient(colors, stops, start, end, tileMode), offsets packed. */
fun x_2(colors: List<Color>, stops: List<Float>?, start: Long, end: Long, tileMode: Int): LinearGradient =
    LinearGradient(colors, stops, Offset(start), Offset(end), TileMode(tileMode))

/** ColorKt, RectangleShapeKt and the Android graphics conversions. */
object E_2 {
    @JvmField
    val a: Shape = RectangleShape

    /** Color(Long). */
    @JvmStatic fun d(color: Long): Long = Color(color).packed()

    /** Color(Int). */
    @JvmStatic fun c(color: Int): Long = Color(color).packed()

    /** Color.toArgb. */
    @JvmStatic fun F(color: Long): Int = color.asColor().toArgb()

    /** Canvas(ImageBitmap). */
    @JvmStatic fun a(image: ImageBitmap): Canvas = Canvas(image)

    /** StrokeCap equality. */
    @JvmStatic fun q(cap: Int, other: Int): Boolean = StrokeCap(cap) == StrokeCap(other)

    /** StrokeJoin equality. */
    @JvmStatic fun r(join: Int, other: Int): Boolean = StrokeJoin(join) == StrokeJoin(other)

    /** FilterQuality equality. */
    @JvmStatic fun p(quality: Int, other: Int): Boolean = FilterQuality(quality) == FilterQuality(other)

    /** BlendMode.toAndroidBlendMode. */
    @JvmStatic fun B(mode: Int): android.graphics.BlendMode = BlendMode(mode).toAndroidBlendMode()

    /** BlendMode.toPorterDuffMode. */
    @JvmStatic fun J(mode: Int): android.graphics.PorterDuff.Mode = BlendMode(mode).toPorterDuffMode()
}

/** Color: copy(alpha), equality and the Companion colours (Black, White, Transparent, Unspecified). */
object p_2 {
    @JvmField val b: Long = Color.Black.packed()
    @JvmField val c: Long = Color.White.packed()
    @JvmField val f: Long = Color.Transparent.packed()
    @JvmField val g: Long = Color.Unspecified.packed()

    /** Color.copy(alpha). */
    @JvmStatic fun b(color: Long, alpha: Float): Long = color.asColor().copy(alpha = alpha).packed()

    /** Color equality. */
    @JvmStatic fun c(color: Long, other: Long): Boolean = color.asColor() == other.asColor()

    /** The boxed Color of a packed value. */
    @JvmStatic operator fun invoke(color: Long): Color = color.asColor()

    /** A boxed Color (as a composition local gives it) packed. */
    @JvmStatic fun a(color: Any): Long = (color as Color).packed()
}
