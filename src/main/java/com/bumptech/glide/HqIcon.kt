// The HQ stations icon of the premium screen (PremiumExploreKt), moved unchanged out of e_2.kt,
// which stays out of the build; e_2.u() reaches it.
@file:JvmName("HqIcon")

package com.bumptech.glide

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathData
import androidx.compose.ui.unit.dp

@JvmField
var d: ImageVector? = null

/**
 * Builds the icon on first use and returns the stored one on later calls. The default size equals
 * the viewport, so one path unit draws as one dp. At 71 dp a point at x 35.5 lands at 35.5 dp;
 * drawn at 35.5 dp it lands at 17.75 dp. All four paths are filled black.
 */
fun u(): ImageVector {
    d?.let { return it }
    // Each addPath call adds a separate path with its own fill. The calls chain on one builder,
    // and build() produces the finished ImageVector.
    val icon = ImageVector.Builder(
        name = "Hq",
        defaultWidth = 71.dp,
        defaultHeight = 71.dp,
        viewportWidth = 71f,
        viewportHeight = 71f,
    ).addPath(
        pathData = PathData {
            // Outer rounded rectangle, x 6.41 to 64.75 and y 11.98 to 58.64. It is traced
            // clockwise on screen, starting at its bottom-right corner and running left along the
            // bottom.
            moveTo(50.1641f, 58.6432f)
            horizontalLineTo(20.9974f)
            curveTo(17.1311f, 58.6386f, 13.4244f, 57.1007f, 10.6905f, 54.3668f)
            curveTo(7.9566f, 51.6329f, 6.4187f, 47.9262f, 6.4141f, 44.0599f)
            verticalLineTo(26.5599f)
            curveTo(6.4187f, 22.6936f, 7.9566f, 18.9869f, 10.6905f, 16.253f)
            curveTo(13.4244f, 13.5191f, 17.1311f, 11.9812f, 20.9974f, 11.9766f)
            horizontalLineTo(50.1641f)
            curveTo(54.0304f, 11.9812f, 57.737f, 13.5191f, 60.4709f, 16.253f)
            curveTo(63.2048f, 18.9869f, 64.7428f, 22.6936f, 64.7474f, 26.5599f)
            verticalLineTo(44.0599f)
            curveTo(64.7428f, 47.9262f, 63.2048f, 51.6329f, 60.4709f, 54.3668f)
            curveTo(57.737f, 57.1007f, 54.0304f, 58.6386f, 50.1641f, 58.6432f)
            close()
            // Inner rounded rectangle, x 12.25 to 58.91 and y 17.81 to 52.81, traced the opposite
            // way round. Under the builder's default non-zero fill, that opposite winding cuts it
            // out of the outer one. This leaves a frame about 5.83 units wide (12.25 - 6.41, and
            // 17.81 - 11.98). Tracing both loops the same way would fill the whole rectangle.
            moveTo(20.9974f, 17.8099f)
            curveTo(18.6768f, 17.8099f, 16.4512f, 18.7318f, 14.8102f, 20.3727f)
            curveTo(13.1693f, 22.0137f, 12.2474f, 24.2393f, 12.2474f, 26.5599f)
            verticalLineTo(44.0599f)
            curveTo(12.2474f, 46.3805f, 13.1693f, 48.6061f, 14.8102f, 50.2471f)
            curveTo(16.4512f, 51.888f, 18.6768f, 52.8099f, 20.9974f, 52.8099f)
            horizontalLineTo(50.1641f)
            curveTo(52.4847f, 52.8099f, 54.7103f, 51.888f, 56.3512f, 50.2471f)
            curveTo(57.9922f, 48.6061f, 58.9141f, 46.3805f, 58.9141f, 44.0599f)
            verticalLineTo(26.5599f)
            curveTo(58.9141f, 24.2393f, 57.9922f, 22.0137f, 56.3512f, 20.3727f)
            curveTo(54.7103f, 18.7318f, 52.4847f, 17.8099f, 50.1641f, 17.8099f)
            horizontalLineTo(20.9974f)
            close()
        },
        fill = SolidColor(Color(0xFF000000)),
    ).addPath(
        pathData = PathData {
            // Two bars with rounded ends, each 5.83 wide (x 18.08 to 23.91, then 26.83 to 32.66),
            // running from y 23.64 to 46.97. Both are traced the same way, so they only add fill.
            moveTo(20.9948f, 46.974f)
            curveTo(20.2212f, 46.974f, 19.4794f, 46.6667f, 18.9324f, 46.1197f)
            curveTo(18.3854f, 45.5727f, 18.0781f, 44.8308f, 18.0781f, 44.0573f)
            verticalLineTo(26.5573f)
            curveTo(18.0781f, 25.7837f, 18.3854f, 25.0419f, 18.9324f, 24.4949f)
            curveTo(19.4794f, 23.9479f, 20.2212f, 23.6406f, 20.9948f, 23.6406f)
            curveTo(21.7683f, 23.6406f, 22.5102f, 23.9479f, 23.0572f, 24.4949f)
            curveTo(23.6042f, 25.0419f, 23.9115f, 25.7837f, 23.9115f, 26.5573f)
            verticalLineTo(44.0573f)
            curveTo(23.9115f, 44.8308f, 23.6042f, 45.5727f, 23.0572f, 46.1197f)
            curveTo(22.5102f, 46.6667f, 21.7683f, 46.974f, 20.9948f, 46.974f)
            close()
            moveTo(29.7448f, 46.974f)
            curveTo(28.9712f, 46.974f, 28.2294f, 46.6667f, 27.6824f, 46.1197f)
            curveTo(27.1354f, 45.5727f, 26.8281f, 44.8308f, 26.8281f, 44.0573f)
            verticalLineTo(26.5573f)
            curveTo(26.8281f, 25.7837f, 27.1354f, 25.0419f, 27.6824f, 24.4949f)
            curveTo(28.2294f, 23.9479f, 28.9712f, 23.6406f, 29.7448f, 23.6406f)
            curveTo(30.5183f, 23.6406f, 31.2602f, 23.9479f, 31.8072f, 24.4949f)
            curveTo(32.3542f, 25.0419f, 32.6615f, 25.7837f, 32.6615f, 26.5573f)
            verticalLineTo(44.0573f)
            curveTo(32.6615f, 44.8308f, 32.3542f, 45.5727f, 31.8072f, 46.1197f)
            curveTo(31.2602f, 46.6667f, 30.5183f, 46.974f, 29.7448f, 46.974f)
            close()
        },
        fill = SolidColor(Color(0xFF000000)),
    ).addPath(
        pathData = PathData {
            // A bar from x 18.08 to 32.66 and y 32.39 to 38.22 that spans both bars. Where it
            // overlaps them it changes nothing, since the fill is the same colour.
            moveTo(29.7448f, 38.224f)
            horizontalLineTo(20.9948f)
            curveTo(20.2212f, 38.224f, 19.4794f, 37.9167f, 18.9324f, 37.3697f)
            curveTo(18.3854f, 36.8227f, 18.0781f, 36.0808f, 18.0781f, 35.3073f)
            curveTo(18.0781f, 34.5337f, 18.3854f, 33.7919f, 18.9324f, 33.2449f)
            curveTo(19.4794f, 32.6979f, 20.2212f, 32.3906f, 20.9948f, 32.3906f)
            horizontalLineTo(29.7448f)
            curveTo(30.5183f, 32.3906f, 31.2602f, 32.6979f, 31.8072f, 33.2449f)
            curveTo(32.3542f, 33.7919f, 32.6615f, 34.5337f, 32.6615f, 35.3073f)
            curveTo(32.6615f, 36.0808f, 32.3542f, 36.8227f, 31.8072f, 37.3697f)
            curveTo(31.2602f, 37.9167f, 30.5183f, 38.224f, 29.7448f, 38.224f)
            close()
            // Rounded square, x 35.58 to 53.08 and y 23.64 to 46.97, traced clockwise from its
            // bottom edge.
            moveTo(47.2448f, 46.974f)
            horizontalLineTo(41.4115f)
            curveTo(39.8644f, 46.974f, 38.3806f, 46.3594f, 37.2867f, 45.2654f)
            curveTo(36.1927f, 44.1715f, 35.5781f, 42.6877f, 35.5781f, 41.1406f)
            verticalLineTo(29.474f)
            curveTo(35.5781f, 27.9269f, 36.1927f, 26.4431f, 37.2867f, 25.3492f)
            curveTo(38.3806f, 24.2552f, 39.8644f, 23.6406f, 41.4115f, 23.6406f)
            horizontalLineTo(47.2448f)
            curveTo(48.7919f, 23.6406f, 50.2756f, 24.2552f, 51.3696f, 25.3492f)
            curveTo(52.4635f, 26.4431f, 53.0781f, 27.9269f, 53.0781f, 29.474f)
            verticalLineTo(41.1406f)
            curveTo(53.0781f, 42.6877f, 52.4635f, 44.1715f, 51.3696f, 45.2654f)
            curveTo(50.2756f, 46.3594f, 48.7919f, 46.974f, 47.2448f, 46.974f)
            close()
            // Straight-edged inner square, x 41.41 to 47.24 and y 29.47 to 41.14. It is traced
            // counter-clockwise, so the non-zero fill leaves it open, as with the frame's centre
            // above.
            moveTo(41.4115f, 29.474f)
            verticalLineTo(41.1406f)
            horizontalLineTo(47.2448f)
            verticalLineTo(29.474f)
            horizontalLineTo(41.4115f)
            close()
        },
        fill = SolidColor(Color(0xFF000000)),
    ).addPath(
        pathData = PathData {
            // A capsule slanting down to the right at 45 degrees, from about (46.4, 40.29) to
            // (54.55, 48.43). It lies over the lower-right corner of the square above.
            moveTo(51.6219f, 48.4336f)
            curveTo(50.8484f, 48.4334f, 50.1067f, 48.126f, 49.5598f, 47.579f)
            lineTo(47.2557f, 45.2748f)
            curveTo(46.9843f, 45.004f, 46.7689f, 44.6824f, 46.6218f, 44.3284f)
            curveTo(46.4748f, 43.9744f, 46.3988f, 43.5948f, 46.3984f, 43.2115f)
            curveTo(46.398f, 42.8281f, 46.4731f, 42.4484f, 46.6195f, 42.0941f)
            curveTo(46.7658f, 41.7397f, 46.9805f, 41.4177f, 47.2513f, 41.1463f)
            curveTo(47.5221f, 40.8749f, 47.8437f, 40.6596f, 48.1977f, 40.5125f)
            curveTo(48.5518f, 40.3654f, 48.9313f, 40.2895f, 49.3147f, 40.2891f)
            curveTo(49.698f, 40.2887f, 50.0777f, 40.3638f, 50.4321f, 40.5101f)
            curveTo(50.7864f, 40.6564f, 51.1085f, 40.8711f, 51.3798f, 41.1419f)
            lineTo(53.684f, 43.4461f)
            curveTo(54.0948f, 43.8535f, 54.3751f, 44.3739f, 54.4894f, 44.9411f)
            curveTo(54.6036f, 45.5083f, 54.5465f, 46.0967f, 54.3255f, 46.6313f)
            curveTo(54.1044f, 47.166f, 53.7293f, 47.6229f, 53.2479f, 47.9438f)
            curveTo(52.7665f, 48.2647f, 52.2005f, 48.4352f, 51.6219f, 48.4336f)
            close()
        },
        fill = SolidColor(Color(0xFF000000)),
    ).build()
    // Stored before returning, so every later call takes the early return at the top.
    d = icon
    return icon
}
