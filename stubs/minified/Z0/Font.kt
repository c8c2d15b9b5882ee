// Minified names of ui-text fonts: FontWeight, FontStyle, FontFamily.Resolver.
package Z0

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight

typealias n_2 = FontFamily.Resolver

/** FontWeight and the Companion weights the code reads (W600 from the bold test that uses it). */
object z_2 {
    @JvmField val d: FontWeight = FontWeight.W600
    @JvmField val q: FontWeight = FontWeight.Bold
    @JvmField val r: FontWeight = FontWeight.ExtraBold
}

/** FontStyle equality by value. */
object v_2 {
    @JvmStatic fun a(style: Int, other: Int): Boolean = FontStyle(style) == FontStyle(other)
}
