// Minified name of ui's SemanticsNode, with the member GeneralUtils.isHorizontallyOrdered reads.
package S0

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.semantics.SemanticsNode

typealias m = SemanticsNode

/** SemanticsNode.boundsInRoot. */
fun SemanticsNode.e(): Rect = boundsInRoot
