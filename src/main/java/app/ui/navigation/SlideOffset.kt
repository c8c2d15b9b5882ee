package app.ui.navigation

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

/**
 * The player's slide offset on a navigation rail (NavigationAnimationSpec): kind 0 the enter
 * transition's start, 1 the exit transition's end. Both lie one full size towards
 * the bottom start corner, where the rail's mini player sits, so the player grows out of it and
 * shrinks back into it; start is left, or right in a right-to-left layout.
 */
class SlideOffset(
    val kind: Int,
    val layoutDirection: LayoutDirection,
) : (IntSize) -> IntOffset {
    override fun invoke(size: IntSize): IntOffset =
        IntOffset(if (layoutDirection == LayoutDirection.Ltr) -size.width else size.width, size.height)
}
