// Minified names of material3: Text, Icon, Card, Button, IconButton, HorizontalDivider, progress
// indicators, Scaffold, ripple, MaterialTheme values and their composition locals.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(ExperimentalMaterial3Api::class)

package V

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FabPosition
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.SheetState
import androidx.compose.material3.Shapes
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.Typography
import androidx.compose.material3.contentColorFor
import androidx.compose.material3.fromToken
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.LocalShapes
import androidx.compose.material3.LocalTypography
import androidx.compose.material3.ripple
import androidx.compose.material3.tokens.ColorSchemeKeyTokens
import androidx.compose.material3.tokens.FilledCardTokens
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import minified.asColor
import minified.asTextUnit
import minified.composeValue
import minified.composeWith
import minified.isDefault
import minified.packed

typealias N_2 = ColorScheme

typealias S2_2 = Typography

typealias J1_2 = Shapes

typealias P1_2 = SheetState

/** ColorScheme fields in the library's declaration order, as packed colours. */
val ColorScheme.a: Long get() = primary.packed()
val ColorScheme.f: Long get() = secondary.packed()
val ColorScheme.j: Long get() = tertiary.packed()
val ColorScheme.n: Long get() = background.packed()
val ColorScheme.o: Long get() = onBackground.packed()

/** Typography fields in the library's declaration order. */
val Typography.e: TextStyle get() = headlineMedium
val Typography.f: TextStyle get() = headlineSmall
val Typography.g: TextStyle get() = titleLarge
val Typography.j: TextStyle get() = bodyLarge
val Typography.k: TextStyle get() = bodyMedium
val Typography.l: TextStyle get() = bodySmall
val Typography.n: TextStyle get() = labelMedium
val Typography.o: TextStyle get() = labelSmall

/** Shapes fields in the library's declaration order. */
val Shapes.c get() = medium
val Shapes.d get() = large
val Shapes.e get() = extraLarge

/** SheetState.hide. */
suspend fun SheetState.b() = hide()

/** ColorSchemeKt. */
object P_2 {
    @JvmField
    val a: ProvidableCompositionLocal<ColorScheme> = LocalColorScheme

    /** fromToken, with the token by its ordinal. */
    @JvmStatic
    fun c(scheme: ColorScheme, token: Int): Long = scheme.fromToken(ColorSchemeKeyTokens.entries[token]).packed()
}

/** TypographyKt. */
object T2_2 {
    @JvmField
    val a: ProvidableCompositionLocal<Typography> = LocalTypography
}

/** ShapesKt. */
object K1_2 {
    @JvmField
    val a: ProvidableCompositionLocal<Shapes> = LocalShapes
}

/** ContentColorKt. */
object Y_2 {
    @JvmField
    val a: ProvidableCompositionLocal<Color> = LocalContentColor
}

/** TextKt: Text(String) with the `$default` mask. */
object L2_2 {
    /**
     * The changed and changed1 arguments are never read here, whereas the compiled library
     * function uses such bits to skip recomposition when its arguments have not changed.
     */
    @JvmStatic
    @JvmName("b")
    fun b(
        text: String,
        modifier: Modifier?,
        color: Long,
        fontSize: Long,
        fontStyle: FontStyle?,
        fontWeight: FontWeight?,
        fontFamily: FontFamily?,
        letterSpacing: Long,
        textDecoration: TextDecoration?,
        textAlign: TextAlign?,
        lineHeight: Long,
        overflow: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        onTextLayout: ((TextLayoutResult) -> Unit)?,
        style: TextStyle?,
        composer: Composer,
        changed: Int,
        changed1: Int,
        default: Int,
    ) = composeWith(composer) {
        Text(
            text,
            if (default.isDefault(1) || modifier == null) Modifier else modifier,
            if (default.isDefault(2)) Color.Unspecified else color.asColor(),
            if (default.isDefault(3)) TextUnit.Unspecified else fontSize.asTextUnit(),
            if (default.isDefault(4)) null else fontStyle,
            if (default.isDefault(5)) null else fontWeight,
            if (default.isDefault(6)) null else fontFamily,
            if (default.isDefault(7)) TextUnit.Unspecified else letterSpacing.asTextUnit(),
            if (default.isDefault(8)) null else textDecoration,
            if (default.isDefault(9)) null else textAlign,
            if (default.isDefault(10)) TextUnit.Unspecified else lineHeight.asTextUnit(),
            if (default.isDefault(11)) TextOverflow.Clip else TextOverflow(overflow),
            if (default.isDefault(12)) true else softWrap,
            if (default.isDefault(13)) Int.MAX_VALUE else maxLines,
            if (default.isDefault(14)) 1 else minLines,
            if (default.isDefault(15)) null else onTextLayout,
            if (default.isDefault(16) || style == null) LocalTextStyle.current else style,
        )
    }
}

/** IconKt: Icon(ImageVector); the minifier reordered the parameters. */
object m0_2 {
    @JvmStatic
    fun a(
        changed: Int,
        default: Int,
        tint: Long,
        composer: Composer,
        contentDescription: String?,
        modifier: Modifier?,
        imageVector: ImageVector?,
    ) = composeWith(composer) {
        Icon(
            imageVector!!,
            contentDescription,
            if (default.isDefault(2) || modifier == null) Modifier else modifier,
            if (default.isDefault(3)) LocalContentColor.current else tint.asColor(),
        )
    }
}

/** Card, Button, TextButton, IconButton, HorizontalDivider, CardDefaults and MaterialTheme values. */
object w1_2 {
    @JvmStatic
    fun c(
        modifier: Modifier?,
        shape: Shape?,
        colors: CardColors?,
        elevation: CardElevation?,
        border: BorderStroke?,
        content: Function3<ColumnScope, Composer, Int, Any?>,
        composer: Composer,
        changed: Int,
        default: Int,
    ) = composeWith(composer) {
        Card(
            if (default.isDefault(0) || modifier == null) Modifier else modifier,
            if (default.isDefault(1) || shape == null) CardDefaults.shape else shape,
            if (default.isDefault(2) || colors == null) CardDefaults.cardColors() else colors,
            if (default.isDefault(3) || elevation == null) CardDefaults.cardElevation() else elevation,
            if (default.isDefault(4)) null else border,
        ) { content(this, currentComposer, 0) }
    }

    /** CardDefaults.cardColors(containerColor); the minifier dropped the other colours. */
    @JvmStatic
    fun k(containerColor: Long, composer: Composer, changed: Int): CardColors =
        composeValue(composer) { CardDefaults.cardColors(containerColor = containerColor.asColor()) }

    /** CardDefaults.cardElevation with its `$default` mask (mask first). */
    @JvmStatic
    fun l(mask: Int, defaultElevation: Float): CardElevation =
        CardElevation(
            if (mask.isDefault(0)) FilledCardTokens.ContainerElevation else Dp(defaultElevation),
            FilledCardTokens.PressedContainerElevation,
            FilledCardTokens.FocusContainerElevation,
            FilledCardTokens.HoverContainerElevation,
            FilledCardTokens.DraggedContainerElevation,
            FilledCardTokens.DisabledContainerElevation,
        )

    @JvmStatic
    fun i(
        onClick: Function0<*>,
        modifier: Modifier?,
        enabled: Boolean,
        shape: Shape?,
        colors: ButtonColors?,
        elevation: ButtonElevation?,
        border: BorderStroke?,
        contentPadding: PaddingValues?,
        interactionSource: MutableInteractionSource?,
        content: Function3<RowScope, Composer, Int, Any?>,
        composer: Composer,
        changed: Int,
        default: Int,
    ) = composeWith(composer) {
        Button(
            { onClick() },
            if (default.isDefault(1) || modifier == null) Modifier else modifier,
            if (default.isDefault(2)) true else enabled,
            if (default.isDefault(3) || shape == null) ButtonDefaults.shape else shape,
            if (default.isDefault(4) || colors == null) ButtonDefaults.buttonColors() else colors,
            if (default.isDefault(5)) ButtonDefaults.buttonElevation() else elevation,
            if (default.isDefault(6)) null else border,
            if (default.isDefault(7) || contentPadding == null) ButtonDefaults.ContentPadding else contentPadding,
            if (default.isDefault(8)) null else interactionSource,
        ) { content(this, currentComposer, 0) }
    }

    @JvmStatic
    fun b(
        onClick: Function0<*>,
        modifier: Modifier?,
        enabled: Boolean,
        shape: Shape?,
        colors: ButtonColors?,
        elevation: ButtonElevation?,
        border: BorderStroke?,
        contentPadding: PaddingValues?,
        interactionSource: MutableInteractionSource?,
        content: Function3<RowScope, Composer, Int, Any?>,
        composer: Composer,
        changed: Int,
        default: Int,
    ) = composeWith(composer) {
        TextButton(
            { onClick() },
            if (default.isDefault(1) || modifier == null) Modifier else modifier,
            if (default.isDefault(2)) true else enabled,
            if (default.isDefault(3) || shape == null) ButtonDefaults.textShape else shape,
            if (default.isDefault(4) || colors == null) ButtonDefaults.textButtonColors() else colors,
            if (default.isDefault(5)) null else elevation,
            if (default.isDefault(6)) null else border,
            if (default.isDefault(7) || contentPadding == null) ButtonDefaults.TextButtonContentPadding else contentPadding,
            if (default.isDefault(8)) null else interactionSource,
        ) { content(this, currentComposer, 0) }
    }

    @JvmStatic
    fun f(
        onClick: Function0<*>,
        modifier: Modifier?,
        enabled: Boolean,
        colors: IconButtonColors?,
        interactionSource: MutableInteractionSource?,
        content: Function2<Composer, Int, Any?>,
        composer: Composer,
        changed: Int,
        default: Int,
    ) = composeWith(composer) {
        IconButton(
            { onClick() },
            if (default.isDefault(1) || modifier == null) Modifier else modifier,
            if (default.isDefault(2)) true else enabled,
            if (default.isDefault(3) || colors == null) IconButtonDefaults.iconButtonColors() else colors,
            if (default.isDefault(4)) null else interactionSource,
        ) { content(currentComposer, 0) }
    }

    @JvmStatic
    fun e(modifier: Modifier?, thickness: Float, color: Long, composer: Composer, changed: Int, default: Int) =
        composeWith(composer) {
            HorizontalDivider(
                if (default.isDefault(0) || modifier == null) Modifier else modifier,
                if (default.isDefault(1)) DividerDefaults.Thickness else Dp(thickness),
                if (default.isDefault(2)) DividerDefaults.color else color.asColor(),
            )
        }

    /** MaterialTheme.colorScheme. */
    @JvmStatic
    fun m(composer: Composer): ColorScheme = composeValue(composer) { MaterialTheme.colorScheme }

    /** MaterialTheme.typography. */
    @JvmStatic
    fun o(composer: Composer): Typography = composeValue(composer) { MaterialTheme.typography }
}

/** ProgressIndicatorKt. */
object u1_2 {
    /** CircularProgressIndicator (indeterminate) with the `$default` mask. */
    @JvmStatic
    fun b(
        modifier: Modifier?,
        color: Long,
        strokeWidth: Float,
        trackColor: Long,
        strokeCap: Int,
        composer: Composer,
        changed: Int,
        default: Int,
    ) = composeWith(composer) {
        CircularProgressIndicator(
            if (default.isDefault(0) || modifier == null) Modifier else modifier,
            if (default.isDefault(1)) ProgressIndicatorDefaults.circularColor else color.asColor(),
            if (default.isDefault(2)) ProgressIndicatorDefaults.CircularStrokeWidth else Dp(strokeWidth),
            if (default.isDefault(3)) ProgressIndicatorDefaults.circularIndeterminateTrackColor else trackColor.asColor(),
            if (default.isDefault(4)) ProgressIndicatorDefaults.CircularIndeterminateStrokeCap else StrokeCap(strokeCap),
        )
    }

    /** LinearProgressIndicator(progress, modifier, color, trackColor, strokeCap, gapSize, drawStopIndicator); null keeps the default stop indicator. */
    @JvmStatic
    fun c(
        progress: Function0<Float>,
        modifier: Modifier,
        color: Long,
        trackColor: Long,
        strokeCap: Int,
        gapSize: Float,
        drawStopIndicator: (DrawScope.() -> Unit)?,
        composer: Composer,
        changed: Int,
    ) = composeWith(composer) {
        if (drawStopIndicator == null) {
            LinearProgressIndicator(progress, modifier, color.asColor(), trackColor.asColor(), StrokeCap(strokeCap), Dp(gapSize))
        } else {
            LinearProgressIndicator(
                progress, modifier, color.asColor(), trackColor.asColor(), StrokeCap(strokeCap), Dp(gapSize), drawStopIndicator,
            )
        }
    }

    /** LinearProgressIndicator (indeterminate)(modifier, color, trackColor, strokeCap, gapSize). */
    @JvmStatic
    fun d(modifier: Modifier, color: Long, trackColor: Long, strokeCap: Int, gapSize: Float, composer: Composer, changed: Int) =
        composeWith(composer) {
            LinearProgressIndicator(modifier, color.asColor(), trackColor.asColor(), StrokeCap(strokeCap), Dp(gapSize))
        }
}

/** RippleKt: ripple(bounded, radius, color) with the `$default` mask (after radius). */
object x1_2 {
    /**
     * Only mask bit 0 is read: no bounded argument is taken, so bounded is false whenever that bit
     * is clear, and radius and colour always come from the arguments. The library's ripple instead
     * falls back to an unspecified radius and colour when their mask bits are set.
     */
    @JvmStatic
    fun b(radius: Float, mask: Int, color: Long): IndicationNodeFactory =
        ripple(if (mask.isDefault(0)) true else false, Dp(radius), color.asColor())
}

/** ButtonDefaults.textButtonColors with the `$default` mask (its one caller hands the colours to TextButton). */
object u_2 {
    @JvmStatic
    fun a(containerColor: Long, contentColor: Long, composer: Composer, default: Int): ButtonColors =
        composeValue(composer) {
            val colors = ButtonDefaults.textButtonColors()
            ButtonDefaults.textButtonColors(
                if (default.isDefault(0)) colors.containerColor else containerColor.asColor(),
                if (default.isDefault(1)) colors.contentColor else contentColor.asColor(),
            )
        }
}

/** Scaffold with the `$default` mask. */
object C1_2 {
    @JvmStatic
    fun a(
        modifier: Modifier?,
        topBar: Function2<Composer, Int, Any?>?,
        bottomBar: Function2<Composer, Int, Any?>?,
        snackbarHost: Function2<Composer, Int, Any?>?,
        floatingActionButton: Function2<Composer, Int, Any?>?,
        floatingActionButtonPosition: Int,
        containerColor: Long,
        contentColor: Long,
        contentWindowInsets: WindowInsets?,
        content: Function3<PaddingValues, Composer, Int, Any?>,
        composer: Composer,
        changed: Int,
        default: Int,
    ) = composeWith(composer) {
        val container = if (default.isDefault(6)) MaterialTheme.colorScheme.background else containerColor.asColor()
        Scaffold(
            if (default.isDefault(0) || modifier == null) Modifier else modifier,
            { if (!default.isDefault(1) && topBar != null) topBar(currentComposer, 0) },
            { if (!default.isDefault(2) && bottomBar != null) bottomBar(currentComposer, 0) },
            { if (!default.isDefault(3) && snackbarHost != null) snackbarHost(currentComposer, 0) },
            { if (!default.isDefault(4) && floatingActionButton != null) floatingActionButton(currentComposer, 0) },
            if (default.isDefault(5)) FabPosition.End else FabPosition(floatingActionButtonPosition),
            container,
            if (default.isDefault(7)) contentColorFor(container) else contentColor.asColor(),
            if (default.isDefault(8) || contentWindowInsets == null) ScaffoldDefaults.contentWindowInsets else contentWindowInsets,
        ) { content(it, currentComposer, 0) }
    }

    /** The same Scaffold called from source-level composable code. */
    @Composable
    @JvmName("scaffold")
    fun a(
        modifier: Modifier,
        topBar: @Composable () -> Unit,
        bottomBar: (@Composable () -> Unit)?,
        snackbarHost: (@Composable () -> Unit)?,
        floatingActionButton: (@Composable () -> Unit)?,
        floatingActionButtonPosition: Int,
        containerColor: Long,
        contentColor: Long,
        contentWindowInsets: WindowInsets?,
        content: @Composable (PaddingValues) -> Unit,
    ) = Scaffold(
        modifier,
        topBar,
        bottomBar ?: {},
        snackbarHost ?: {},
        floatingActionButton ?: {},
        FabPosition(floatingActionButtonPosition),
        containerColor.asColor(),
        if (contentColor == 0L) contentColorFor(containerColor.asColor()) else contentColor.asColor(),
        contentWindowInsets ?: ScaffoldDefaults.contentWindowInsets,
        content,
    )

    /**
     * The same with app.accounts.ScreenContentLambda as the content (NorrelorSurfaceContent's),
     * called through its class: a class implementing a composable function type lacks the erased
     * invoke bridge that Scaffold calls.
     */
    @Composable
    @JvmName("scaffoldScreenContent")
    fun a(
        modifier: Modifier,
        topBar: @Composable () -> Unit,
        bottomBar: (@Composable () -> Unit)?,
        snackbarHost: (@Composable () -> Unit)?,
        floatingActionButton: (@Composable () -> Unit)?,
        floatingActionButtonPosition: Int,
        containerColor: Long,
        contentColor: Long,
        contentWindowInsets: WindowInsets?,
        content: app.accounts.ScreenContentLambda,
    ) = a(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, floatingActionButtonPosition, containerColor, contentColor,
        contentWindowInsets) { content(it) }
}
