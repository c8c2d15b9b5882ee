package pulse

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.unit.IntSize

/**
 * UiHelpers.PulsingText's size listener: its cells are square, so the row's height is a cell's
 * side; the characters' font size (px, [fontSize]) is half of it.
 */
class CellSizeListener(private val fontSize: MutableIntState, private val kind: Int) : (IntSize) -> Unit {
    override fun invoke(size: IntSize) {
        fontSize.intValue = size.height / 2
    }
}
