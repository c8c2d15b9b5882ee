// Minified names of ui-geometry: Offset, Rect, Size.
package r0

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size

typealias b_2 = Offset

typealias c_2 = Rect

typealias e_2 = Size
