// Invented name for material3 values and dividers called with an explicit composer.
package material

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import minified.composeWith
import minified.isDefault

object MaterialComponents {
    /** MaterialTheme.colorScheme. */
    @JvmStatic
    fun colorScheme(composer: Composer): ColorScheme = V.w1_2.m(composer)

    /** MaterialTheme.typography. */
    @JvmStatic
    fun typography(composer: Composer): androidx.compose.material3.Typography = V.w1_2.o(composer)

    /** HorizontalDivider(modifier, thickness, color) with its `$default` mask. */
    @JvmStatic
    fun horizontalDivider(modifier: Modifier?, thickness: Float, color: Color, composer: Composer, changed: Int, default: Int) =
        composeWith(composer) {
            // The changed bits are dropped here and in verticalDivider; a null modifier counts as
            // defaulted even when bit 0 is clear.
            HorizontalDivider(
                if (default.isDefault(0) || modifier == null) Modifier else modifier,
                if (default.isDefault(1)) DividerDefaults.Thickness else Dp(thickness),
                if (default.isDefault(2)) DividerDefaults.color else color,
            )
        }

    /** VerticalDivider(modifier, thickness, color). */
    @JvmStatic
    fun verticalDivider(modifier: Modifier, thickness: Float, color: Color, composer: Composer, changed: Int) =
        composeWith(composer) { VerticalDivider(modifier, Dp(thickness), color) }
}

/** CircularProgressIndicator with the `$default` mask; see V.u1_2. */
object ProgressIndicators {
    @JvmStatic
    fun circular(
        modifier: Modifier?,
        color: Long,
        strokeWidth: Float,
        trackColor: Long,
        strokeCap: Int,
        composer: Composer,
        changed: Int,
        default: Int,
    ) = V.u1_2.b(modifier, color, strokeWidth, trackColor, strokeCap, composer, changed, default)
}
