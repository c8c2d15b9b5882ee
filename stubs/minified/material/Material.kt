// Invented names for material3: ColorScheme, its composition local and tokens, Text.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package material

import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.fromToken
import androidx.compose.material3.tokens.ColorSchemeKeyTokens
import androidx.compose.runtime.ProvidableCompositionLocal
import minified.packed

typealias ColorScheme = androidx.compose.material3.ColorScheme

/** ColorSchemeKt. */
object ColorSchemes {
    @JvmField
    val LocalColorScheme: ProvidableCompositionLocal<androidx.compose.material3.ColorScheme> = androidx.compose.material3.LocalColorScheme

    /** The same local under the names of ColorLocals, ThemeColorLocals and PaletteLocals. */
    @JvmField
    val local: ProvidableCompositionLocal<androidx.compose.material3.ColorScheme> = androidx.compose.material3.LocalColorScheme

    @JvmField
    val colors: ProvidableCompositionLocal<androidx.compose.material3.ColorScheme> = androidx.compose.material3.LocalColorScheme

    @JvmField
    val palette: ProvidableCompositionLocal<androidx.compose.material3.ColorScheme> = androidx.compose.material3.LocalColorScheme

    /** fromToken, with the token by its ordinal. */
    @JvmStatic
    fun fromToken(scheme: androidx.compose.material3.ColorScheme, token: Int): Long =
        scheme.fromToken(ColorSchemeKeyTokens.entries[token]).packed()
}

/** TextKt: Text(String) with the `$default` mask; see V.L2_2. */
typealias Texts = TextsForwarder

object TextsForwarder {
    @JvmStatic
    fun text(
        text: String,
        modifier: androidx.compose.ui.Modifier?,
        color: Long,
        fontSize: Long,
        fontStyle: androidx.compose.ui.text.font.FontStyle?,
        fontWeight: androidx.compose.ui.text.font.FontWeight?,
        fontFamily: androidx.compose.ui.text.font.FontFamily?,
        letterSpacing: Long,
        textDecoration: androidx.compose.ui.text.style.TextDecoration?,
        textAlign: androidx.compose.ui.text.style.TextAlign?,
        lineHeight: Long,
        overflow: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        onTextLayout: ((androidx.compose.ui.text.TextLayoutResult) -> Unit)?,
        style: androidx.compose.ui.text.TextStyle?,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
        changed1: Int,
        default: Int,
    ) = V.L2_2.b(
        text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
        lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, default,
    )

    /** The same with the colour as a Color (AppColors' values). */
    @JvmStatic
    fun text(
        text: String,
        modifier: androidx.compose.ui.Modifier?,
        color: androidx.compose.ui.graphics.Color,
        fontSize: Long,
        fontStyle: androidx.compose.ui.text.font.FontStyle?,
        fontWeight: androidx.compose.ui.text.font.FontWeight?,
        fontFamily: androidx.compose.ui.text.font.FontFamily?,
        letterSpacing: Long,
        textDecoration: androidx.compose.ui.text.style.TextDecoration?,
        textAlign: androidx.compose.ui.text.style.TextAlign?,
        lineHeight: Long,
        overflow: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        onTextLayout: ((androidx.compose.ui.text.TextLayoutResult) -> Unit)?,
        style: androidx.compose.ui.text.TextStyle?,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
        changed1: Int,
        default: Int,
    ) = text(
        text, modifier, color.value.toLong(), fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
        lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, default,
    )
}

/** Text(String) with the `$default` mask under other names; see V.L2_2. */
object TextLabel {
    @JvmStatic
    fun show(
        text: String,
        modifier: androidx.compose.ui.Modifier?,
        color: Long,
        fontSize: Long,
        fontStyle: androidx.compose.ui.text.font.FontStyle?,
        fontWeight: androidx.compose.ui.text.font.FontWeight?,
        fontFamily: androidx.compose.ui.text.font.FontFamily?,
        letterSpacing: Long,
        textDecoration: androidx.compose.ui.text.style.TextDecoration?,
        textAlign: androidx.compose.ui.text.style.TextAlign?,
        lineHeight: Long,
        overflow: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        onTextLayout: ((androidx.compose.ui.text.TextLayoutResult) -> Unit)?,
        style: androidx.compose.ui.text.TextStyle?,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
        changed1: Int,
        default: Int,
    ) = V.L2_2.b(
        text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
        lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, default,
    )
}

typealias TextComposables = TextsForwarder

/** TypographyKt. */
object TypographyLocal {
    @JvmField
    val LocalTypography: ProvidableCompositionLocal<androidx.compose.material3.Typography> = androidx.compose.material3.LocalTypography

    @JvmField
    val key: ProvidableCompositionLocal<androidx.compose.material3.Typography> = androidx.compose.material3.LocalTypography

    /** The same local under the names of TypeLocals and TypographyLocals. */
    @JvmField
    val local: ProvidableCompositionLocal<androidx.compose.material3.Typography> = androidx.compose.material3.LocalTypography

    @JvmField
    val typography: ProvidableCompositionLocal<androidx.compose.material3.Typography> = androidx.compose.material3.LocalTypography

    @JvmField
    val current: ProvidableCompositionLocal<androidx.compose.material3.Typography> = androidx.compose.material3.LocalTypography
}

/** IconKt: Icon(imageVector) in the minified argument order; see V.m0_2. */
object Icons {
    @JvmStatic
    fun icon(
        changed: Int,
        default: Int,
        tint: Long,
        composer: androidx.compose.runtime.Composer,
        contentDescription: String?,
        modifier: androidx.compose.ui.Modifier?,
        imageVector: androidx.compose.ui.graphics.vector.ImageVector?,
    ) = V.m0_2.a(changed, default, tint, composer, contentDescription, modifier, imageVector)
}

/** RippleKt.ripple with the `$default` mask; see V.x1_2. */
object Ripples {
    @JvmStatic
    fun ripple(radius: Float, mask: Int, color: Long): androidx.compose.foundation.IndicationNodeFactory = V.x1_2.b(radius, mask, color)
}
