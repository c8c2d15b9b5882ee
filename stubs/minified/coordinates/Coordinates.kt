// Invented name for ui layout: LayoutCoordinates; CoordinatesUtil.localBounds is the node's own
// rectangle (its size at the origin); localToWindow on packed offsets.

package coordinates

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.toRect
import androidx.compose.ui.unit.toSize

typealias LayoutCoordinates = androidx.compose.ui.layout.LayoutCoordinates

object CoordinatesUtil {
    fun localBounds(coordinates: LayoutCoordinates): Rect = coordinates.size.toSize().toRect()
}

/** localToWindow on an Offset's packed value. */
fun LayoutCoordinates.localToWindow(relativeToLocal: Long): Long = localToWindow(Offset(relativeToLocal)).packedValue
