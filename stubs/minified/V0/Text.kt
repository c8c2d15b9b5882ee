// Minified names of ui-text: TextStyle, TextRange, AnnotatedString, TextLayoutResult, SpanStyle.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package V0

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import minified.asColor
import minified.asTextUnit
import minified.isDefault

typealias L_2 = TextStyle

typealias K_2 = TextRange

/**
 * TextStyle's constructor with its `$default` mask (bit 0 colour, 1 font size, 2 weight, 3 style,
 * 7 letter spacing, 15 alignment, 17 line height); the font size comes as the app's TextUnit.
 */
fun L_2(
    color: Long, fontSize: TextUnit, fontWeight: FontWeight?, fontStyle: FontStyle?, letterSpacing: Long, textAlign: Int,
    lineHeight: Long, mask: Int,
): TextStyle = TextStyle(
    color = if (mask.isDefault(0)) Color.Unspecified else color.asColor(),
    fontSize = if (mask.isDefault(1)) TextUnit.Unspecified else fontSize,
    fontWeight = if (mask.isDefault(2)) null else fontWeight,
    fontStyle = if (mask.isDefault(3)) null else fontStyle,
    letterSpacing = if (mask.isDefault(7)) TextUnit.Unspecified else letterSpacing.asTextUnit(),
    textAlign = if (mask.isDefault(15)) TextAlign.Unspecified else TextAlign(textAlign),
    lineHeight = if (mask.isDefault(17)) TextUnit.Unspecified else lineHeight.asTextUnit(),
)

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
