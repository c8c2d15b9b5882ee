// Minified names of ui-text: TextStyle, TextRange, AnnotatedString, TextLayoutResult, SpanStyle.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package V0

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import minified.asColor
import minified.isDefault

typealias L_2 = TextStyle

typealias K_2 = TextRange

typealias g_2 = AnnotatedString

typealias I_2 = TextLayoutResult

typealias C_2 = SpanStyle

typealias e_2<T> = AnnotatedString.Range<T>

/** TextStyle.copy with its `$default` mask; every call passes only the colour (bit 0). */
fun TextStyle.Companion.a(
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
): TextStyle = if (mask.isDefault(0)) style else style.copy(color = color.asColor())

/** TextRange.start, packed. */
fun TextRange.Companion.e(range: Long): Int = TextRange(range).start

/** TextRange.end, packed. */
fun TextRange.Companion.d(range: Long): Int = TextRange(range).end

/** AnnotatedString.text. */
val AnnotatedString.b: String get() = text
