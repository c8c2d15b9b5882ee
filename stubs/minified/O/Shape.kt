// Minified name of foundation's RoundedCornerShapeKt.
package O

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp

object e_2 {
    @JvmField
    val a: RoundedCornerShape = CircleShape

    /** RoundedCornerShape(size). */
    @JvmStatic fun a(size: Float): RoundedCornerShape = RoundedCornerShape(Dp(size))

    /** RoundedCornerShape(percent). */
    @JvmStatic fun a(percent: Int): RoundedCornerShape = RoundedCornerShape(percent)
}
