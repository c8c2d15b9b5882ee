/*
 * Builds a 41 by 41 vector download icon: a filled circle with a downward arrow cut out of it. The
 * vector is built on the first read of DownloadCircleIcon and kept in a private field, so later
 * reads return that same ImageVector. DownloadCircleVisibilityContent draws the icon through Icon
 * inside an AnimatedVisibility block, sized from LocalDimens and tinted from the theme.
 */
package app.download

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.EvenOdd
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import theme.LocalDimens
import app.theme.LocalThemeColors
import app.theme.iconTint

/** Content of an AnimatedVisibility block: the tinted download circle icon. */
val DownloadCircleVisibilityContent: @Composable AnimatedVisibilityScope.() -> Unit = {
    Icon(
        imageVector = DownloadCircleIcon,
        contentDescription = null,
        modifier = Modifier.size(LocalDimens.current.iconSize),
        tint = LocalThemeColors.current.iconTint,
    )
}

/**
 * This is a getter, not a stored value, so each read checks the cache first and the Builder runs
 * only while _downloadCircle is still null.
 */
public val DownloadCircleIcon: ImageVector
    get() {
        if (_downloadCircle != null) {
            return _downloadCircle!!
        }
        // The default size and the viewport are both 41, so one path unit equals one dp at the
        // default size.
        _downloadCircle =
            Builder(
                name = "DownloadCircle", defaultWidth = 41.0.dp, defaultHeight =
                        41.0.dp, viewportWidth = 41.0f, viewportHeight = 41.0f
            ).apply {
                // The EvenOdd fill turns the arrow subpath, which lies inside the circle, into a
                // hole, so the arrow shows the background behind it.
                path(
                    fill = SolidColor(Color(0xFFFFFFFF)), stroke = null, strokeLineWidth =
                        0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter =
                        4.0f, pathFillType = EvenOdd
                ) {
                    // These four cubic curves trace a circle centred near (20.52, 20.83) with a
                    // radius of about 15.49.
                    moveTo(20.5189f, 5.3398f)
                    curveTo(11.9764f, 5.3398f, 5.0293f, 12.2869f, 5.0293f, 20.8294f)
                    curveTo(5.0293f, 29.3719f, 11.9764f, 36.319f, 20.5189f, 36.319f)
                    curveTo(29.0614f, 36.319f, 36.0085f, 29.3719f, 36.0085f, 20.8294f)
                    curveTo(36.0085f, 12.2869f, 29.0614f, 5.3398f, 20.5189f, 5.3398f)
                    close()
                    // The arrow's stem is 2.32 wide and runs from y 12.31 down to 25.43, and its
                    // head edges reach out to x 13.12 and 27.92.
                    moveTo(21.681f, 12.3125f)
                    verticalLineTo(25.4322f)
                    lineTo(26.2814f, 20.8318f)
                    lineTo(27.9233f, 22.4737f)
                    lineTo(21.8901f, 28.5069f)
                    curveTo(21.5106f, 28.8864f, 21.0149f, 29.0722f, 20.5193f, 29.0722f)
                    curveTo(20.0236f, 29.0722f, 19.5279f, 28.8864f, 19.1484f, 28.5069f)
                    lineTo(13.1152f, 22.4737f)
                    lineTo(14.7571f, 20.8318f)
                    lineTo(19.3575f, 25.4322f)
                    verticalLineTo(12.3125f)
                    horizontalLineTo(21.681f)
                    close()
                }
            }
                .build()
        return _downloadCircle!!
    }

/**
 * This field is null until the getter's first read.
 */
private var _downloadCircle: ImageVector? = null
