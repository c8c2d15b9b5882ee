// Invented name for ui-text TextStyle.copy with its `$default` mask; see V0.a.
package text

import V0.a
import androidx.compose.ui.text.TextStyle

object TextStyling {
    @JvmStatic
    fun copyOf(
        style: TextStyle,
        color: Long,
        fontSize: Long,
        fontWeight: Any?,
        fontStyle: Any?,
        letterSpacing: Long,
        baselineShift: Int,
        background: Long,
        textDecoration: Any?,
        shadow: Any?,
        mask: Int,
    ): TextStyle = TextStyle.a(style, color, fontSize, fontWeight, fontStyle, letterSpacing, baselineShift, background, textDecoration, shadow, mask)
}
