/*
 * Builds the podcast glyph as a 71 by 71 vector icon in one blue, 0xFF4A6EFF, and keeps it in a
 * file-private cache. w() returns the cached ImageVector when there is one. Otherwise it adds two
 * filled paths, builds the icon, stores it in e and returns it, so every call after the first gets
 * the same instance. The first path is a hollow capsule; the second is the arc and stand beneath
 * it.
 */
package com.bumptech.glide

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathData
import androidx.compose.ui.unit.dp

// The podcast icon's cache (moved from e_2.kt, as e), filled by w().
private var e: ImageVector? = null

// Moved from e_2.kt: the podcast glyph, built on first use.
fun w(): ImageVector {
    e?.let { return it }
    val icon = ImageVector.Builder(
        name = "Podcast",
        defaultWidth = 71.dp,
        defaultHeight = 71.dp,
        viewportWidth = 71f,
        viewportHeight = 71f,
    ).addPath(
        pathData = PathData {
            // Outer capsule, x 21.93 to 49.70 and y 5.75 to 49.38, traced from its bottom centre
            // up the right side.
            moveTo(35.8169f, 49.3833f)
            curveTo(39.4976f, 49.3786f, 43.0261f, 47.9144f, 45.6287f, 45.3118f)
            curveTo(48.2313f, 42.7092f, 49.6955f, 39.1806f, 49.7003f, 35.5f)
            verticalLineTo(19.6333f)
            curveTo(49.7003f, 15.9512f, 48.2376f, 12.42f, 45.6339f, 9.8163f)
            curveTo(43.0303f, 7.2127f, 39.499f, 5.75f, 35.8169f, 5.75f)
            curveTo(32.1348f, 5.75f, 28.6036f, 7.2127f, 25.9999f, 9.8163f)
            curveTo(23.3963f, 12.42f, 21.9336f, 15.9512f, 21.9336f, 19.6333f)
            verticalLineTo(35.5f)
            curveTo(21.9383f, 39.1806f, 23.4025f, 42.7092f, 26.0051f, 45.3118f)
            curveTo(28.6078f, 47.9144f, 32.1363f, 49.3786f, 35.8169f, 49.3833f)
            close()
            // Inner capsule, inset by 3.97 on each side (25.90 - 21.93), traced the other way
            // round. Under the default non-zero fill this makes a hole and leaves only a ring.
            // Tracing it the same way as the outer loop would fill the capsule solid.
            moveTo(25.9003f, 19.6333f)
            curveTo(25.9003f, 17.0033f, 26.945f, 14.4809f, 28.8048f, 12.6212f)
            curveTo(30.6645f, 10.7615f, 33.1869f, 9.7167f, 35.8169f, 9.7167f)
            curveTo(38.447f, 9.7167f, 40.9693f, 10.7615f, 42.8291f, 12.6212f)
            curveTo(44.6888f, 14.4809f, 45.7336f, 17.0033f, 45.7336f, 19.6333f)
            verticalLineTo(35.5f)
            curveTo(45.7336f, 38.1301f, 44.6888f, 40.6524f, 42.8291f, 42.5121f)
            curveTo(40.9693f, 44.3719f, 38.447f, 45.4167f, 35.8169f, 45.4167f)
            curveTo(33.1869f, 45.4167f, 30.6645f, 44.3719f, 28.8048f, 42.5121f)
            curveTo(26.945f, 40.6524f, 25.9003f, 38.1301f, 25.9003f, 35.5f)
            verticalLineTo(19.6333f)
            close()
        },
        fill = SolidColor(Color(0xFF4A6EFF)),
    ).addPath(
        pathData = PathData {
            // One closed outline: a U from x 14 to 57.63 with rounded tips at y 35.5, whose inner
            // edge is a half circle of radius 17.85 around (35.82, 35.5). It continues into a stem
            // 3.97 wide (x 33.83 to 37.8) from y 57.22 down to a base spanning x 25.9 to 45.73 and
            // y 61.28 to 65.25.
            moveTo(57.6333f, 35.5009f)
            curveTo(57.6333f, 34.9749f, 57.4244f, 34.4704f, 57.0524f, 34.0985f)
            curveTo(56.6805f, 33.7265f, 56.176f, 33.5176f, 55.65f, 33.5176f)
            curveTo(55.124f, 33.5176f, 54.6195f, 33.7265f, 54.2476f, 34.0985f)
            curveTo(53.8756f, 34.4704f, 53.6667f, 34.9749f, 53.6667f, 35.5009f)
            curveTo(53.6667f, 40.235f, 51.786f, 44.7752f, 48.4385f, 48.1228f)
            curveTo(45.091f, 51.4703f, 40.5508f, 53.3509f, 35.8167f, 53.3509f)
            curveTo(31.0826f, 53.3509f, 26.5423f, 51.4703f, 23.1948f, 48.1228f)
            curveTo(19.8473f, 44.7752f, 17.9667f, 40.235f, 17.9667f, 35.5009f)
            curveTo(17.9667f, 34.9749f, 17.7577f, 34.4704f, 17.3858f, 34.0985f)
            curveTo(17.0138f, 33.7265f, 16.5093f, 33.5176f, 15.9833f, 33.5176f)
            curveTo(15.4573f, 33.5176f, 14.9529f, 33.7265f, 14.5809f, 34.0985f)
            curveTo(14.209f, 34.4704f, 14.0f, 34.9749f, 14.0f, 35.5009f)
            curveTo(14.0072f, 40.9405f, 16.0444f, 46.1816f, 19.7128f, 50.1982f)
            curveTo(23.3812f, 54.2147f, 28.4166f, 56.7174f, 33.8333f, 57.2164f)
            verticalLineTo(61.2842f)
            horizontalLineTo(27.8833f)
            curveTo(27.3573f, 61.2842f, 26.8529f, 61.4932f, 26.4809f, 61.8651f)
            curveTo(26.109f, 62.2371f, 25.9f, 62.7416f, 25.9f, 63.2676f)
            curveTo(25.9f, 63.7936f, 26.109f, 64.2981f, 26.4809f, 64.67f)
            curveTo(26.8529f, 65.042f, 27.3573f, 65.2509f, 27.8833f, 65.2509f)
            horizontalLineTo(43.75f)
            curveTo(44.276f, 65.2509f, 44.7805f, 65.042f, 45.1524f, 64.67f)
            curveTo(45.5244f, 64.2981f, 45.7333f, 63.7936f, 45.7333f, 63.2676f)
            curveTo(45.7333f, 62.7416f, 45.5244f, 62.2371f, 45.1524f, 61.8651f)
            curveTo(44.7805f, 61.4932f, 44.276f, 61.2842f, 43.75f, 61.2842f)
            horizontalLineTo(37.8f)
            verticalLineTo(57.2164f)
            curveTo(43.2167f, 56.7174f, 48.2521f, 54.2147f, 51.9205f, 50.1982f)
            curveTo(55.5889f, 46.1816f, 57.6261f, 40.9405f, 57.6333f, 35.5009f)
            close()
        },
        fill = SolidColor(Color(0xFF4A6EFF)),
    ).build()
    // Only w() writes e, so this store is what lets later calls skip the build.
    e = icon
    return icon
}
