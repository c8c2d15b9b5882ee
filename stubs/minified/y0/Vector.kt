// Minified names of ui-graphics vectors: ImageVector, its builder, PathBuilder and PathNode.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package y0

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.Dp
import minified.asColor
import minified.isDefault

typealias f_2 = ImageVector

/** PathNode.Close. */
object j_2 {
    @JvmField
    val c: PathNode = PathNode.Close
}

typealias n_2 = PathNode.MoveTo
typealias m = PathNode.LineTo
typealias l_2 = PathNode.HorizontalTo
typealias A_2 = PathNode.VerticalTo
typealias k_2 = PathNode.CurveTo
typealias v_2 = PathNode.RelativeMoveTo
typealias u_2 = PathNode.RelativeLineTo

/** ImageVector.Builder, with addPath and build as the lowered code calls them. */
class e_2 private constructor(val builder: ImageVector.Builder) {

    /** Builder(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror) with its `$default` mask. */
    constructor(
        name: String,
        defaultWidth: Float,
        defaultHeight: Float,
        viewportWidth: Float,
        viewportHeight: Float,
        tintColor: Long,
        tintBlendMode: Int,
        autoMirror: Boolean,
        mask: Int,
    ) : this(
        ImageVector.Builder(
            name, Dp(defaultWidth), Dp(defaultHeight), viewportWidth, viewportHeight,
            if (mask.isDefault(5)) Color.Unspecified else tintColor.asColor(),
            if (mask.isDefault(6)) BlendMode.SrcIn else BlendMode(tintBlendMode),
            if (mask.isDefault(7)) false else autoMirror,
        )
    )

    constructor(name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float) :
        this(ImageVector.Builder(name, Dp(defaultWidth), Dp(defaultHeight), viewportWidth, viewportHeight))

    /** build. */
    fun c(): ImageVector = builder.build()

    fun build(): ImageVector = builder.build()

    companion object {
        /** addPath; the minifier dropped name and the trim arguments. */
        @JvmStatic
        fun b(
            builder: e_2,
            pathData: List<*>,
            pathFillType: Int,
            fill: Brush?,
            fillAlpha: Float,
            stroke: Brush?,
            strokeAlpha: Float,
            strokeLineWidth: Float,
            strokeLineCap: Int,
            strokeLineJoin: Int,
            strokeLineMiter: Float,
        ): e_2 {
            // Name and the trim arguments are not passed, so each path takes addPath's defaults
            // (trim start 0, trim end 1, trim offset 0) whatever the caller meant. Any pathData
            // element that is not a PathNode throws ClassCastException here, since the library
            // takes a typed List<PathNode>.
            builder.builder.addPath(
                pathData = pathData.map { it as PathNode },
                pathFillType = PathFillType(pathFillType),
                fill = fill,
                fillAlpha = fillAlpha,
                stroke = stroke,
                strokeAlpha = strokeAlpha,
                strokeLineWidth = strokeLineWidth,
                strokeLineCap = StrokeCap(strokeLineCap),
                strokeLineJoin = StrokeJoin(strokeLineJoin),
                strokeLineMiter = strokeLineMiter,
            )
            return builder
        }

        /** addPath under its own name, as the invented builder names call it. */
        @JvmStatic
        fun addPath(
            builder: e_2,
            pathData: List<*>,
            pathFillType: Int,
            fill: Brush?,
            fillAlpha: Float,
            stroke: Brush?,
            strokeAlpha: Float,
            strokeLineWidth: Float,
            strokeLineCap: Int,
            strokeLineJoin: Int,
            strokeLineMiter: Float,
        ): e_2 = b(builder, pathData, pathFillType, fill, fillAlpha, stroke, strokeAlpha, strokeLineWidth, strokeLineCap, strokeLineJoin, strokeLineMiter)
    }
}

/** PathBuilder members. */
val PathBuilder.a: List<PathNode> get() = nodes
fun PathBuilder.e(): PathBuilder = close()
fun PathBuilder.f(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float): PathBuilder = curveTo(x1, y1, x2, y2, x3, y3)
fun PathBuilder.g(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float): PathBuilder =
    curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3)
fun PathBuilder.i(x: Float): PathBuilder = horizontalLineTo(x)
fun PathBuilder.j(x: Float, y: Float): PathBuilder = lineTo(x, y)
fun PathBuilder.k(dx: Float, dy: Float): PathBuilder = lineToRelative(dx, dy)
fun PathBuilder.l(x: Float, y: Float): PathBuilder = moveTo(x, y)
fun PathBuilder.m(dx: Float, dy: Float): PathBuilder = moveToRelative(dx, dy)
fun PathBuilder.o(y: Float): PathBuilder = verticalLineTo(y)
