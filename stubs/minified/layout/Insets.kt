// Invented names for PaddingValues' top and bottom padding and a dp added to a float (minified Dp is a float).
package layout

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp

/** calculateTopPadding(), in dp. */
fun PaddingValues.top(): Float = calculateTopPadding().value

/** calculateBottomPadding(), in dp. */
fun PaddingValues.bottom(): Float = calculateBottomPadding().value

operator fun Float.plus(other: Dp): Float = this + other.value
