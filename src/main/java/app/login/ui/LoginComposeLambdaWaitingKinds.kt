@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.login.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import app.icons.next.MiniPlayerNextIcon
import app.icons.pause.MiniPlayerPauseIcon
import app.icons.play.MiniPlayerPlayIcon
import app.icons.previous.MiniPlayerPreviousIcon
import app.login.buttons.LoginButtonSingletons
import app.login.state.LoginCodeLoaded
import app.login.state.LoginCodeState
import app.miniplayer.MiniPlayerState
import app.miniplayer.ui.MiniPlayerEventLambda
import app.ui.UiHelpers
import app.proxy.AppUiKt
import theme.LocalDimens
import app.ui.lambdas.ComposableContentLambda
import app.ui.layout.Orientation
import app.ui.measure.MeasurePolicyLambda
import com.norrelor.android.resources.R
import java.util.ArrayList
import runtime.materializeModifier
import V.a
import V.f
import V.j
import V.n

/*
 * LoginComposeLambda's kinds 0, 1, 5 and its last kind, moved here unchanged; this file stays out
 * of the build (build/excluded.txt) and nothing makes these kinds. 0 and 1 (buttons whose clicks
 * StateCallbackLambda/StateActionLambda build, with LoginComposableSingletons' contents) and 5
 * (a SubcomposeLayout over MeasurePolicyLambda 5) name classes that exist nowhere, and their callers
 * are in no file. The last kind is the login-with-code page's body (the code, the three steps, the
 * "or" divider and the button section, laid out by di.ModuleDefinition's last kind, the constraint
 * set); it waits on AppUiKt.SectionDivider (AppUiKt.SwitchableContent, in the left-out AppUiKt.kt),
 * UiHelpers.CodeView, the step row c_2.e and LoginButtonSingletons, which exist nowhere.
 */
class LoginComposeLambdaWaitingKinds(val caseIndex: Int, val capturedState: Any?, val capturedValue: Any?) : Function2<Composer, Int, Unit> {

    /**
     * p1 is the composer and p2 the changed flags. Every branch either runs its body or calls
     * skipToGroupEnd, never both.
     */
    override fun invoke(p1: Composer, p2: Int) {
        when (caseIndex) {
            0 -> {
                val composer3 = p1
                val changed3 = p2
                // The body runs unless the low two bits of the changed flags equal 2 and the
                // composer allows skipping. In that case skipToGroupEnd leaves the group's
                // existing content in place instead of recomposing it.
                if ((changed3 and 3) != 2 || !composer3.skipping) {
                    composer3.startReplaceGroup(698029103)
                    val onAction = capturedState as Function1<*, *>
                    val actionChanged = composer3.changed(onAction)
                    var onClick = composer3.rememberedValue()
                    // Composer.Empty marks the first composition, when this slot has never been
                    // written. The click lambda is rebuilt only then or when onAction is a
                    // different instance, so the callee sees the same lambda across
                    // recompositions.
                    if (actionChanged || onClick == Composer.Empty) {
                        onClick = StateCallbackLambda(0, onAction, capturedValue as Z.Z_2<Any?>)
                        composer3.updateRememberedValue(onClick)
                    }
                    composer3.endReplaceGroup()
                    V.w1_2.i(onClick as Function0<*>, null, false, null, null, null, null, null, null,
                        LoginComposableSingletons.firstButtonContent, composer3, 805306368, 510)
                } else {
                    composer3.skipToGroupEnd()
                }
            }
            1 -> {
                val composer2 = p1
                val changed2 = p2
                if ((changed2 and 3) != 2 || !composer2.skipping) {
                    composer2.startReplaceGroup(698037009)
                    val onAction = capturedState as Function0<*>
                    val actionChanged = composer2.changed(onAction)
                    var onClick = composer2.rememberedValue()
                    if (actionChanged || onClick == Composer.Empty) {
                        onClick = StateActionLambda(onAction, capturedValue as Z.Z_2<Any?>)
                        composer2.updateRememberedValue(onClick)
                    }
                    composer2.endReplaceGroup()
                    V.w1_2.i(onClick as Function0<*>, null, false, null, null, null, null, null, null,
                        LoginComposableSingletons.secondButtonContent, composer2, 805306368, 510)
                } else {
                    composer2.skipToGroupEnd()
                }
            }
            5 -> {
                val composer4 = p1
                val changed4 = p2
                if ((changed4 and 3) != 2 || !composer4.skipping) {
                    composer4.startReplaceGroup(272332751)
                    val firstContent = capturedState as h0.c_2
                    val firstChanged = composer4.changed(firstContent)
                    val secondContent = capturedValue as h0.c_2
                    // `or` is used instead of `||` so that composer4.changed(secondContent) runs
                    // on every pass. changed() reads and writes a slot, so skipping it whenever
                    // the first content changed would shift every later slot in this group.
                    val anyChanged = firstChanged or composer4.changed(secondContent)
                    var measurePolicy = composer4.rememberedValue()
                    if (anyChanged || measurePolicy == Composer.Empty) {
                        // The measure policy captures both content lambdas, so it is rebuilt
                        // whenever either one changes.
                        measurePolicy = MeasurePolicyLambda(5, firstContent, secondContent)
                        composer4.updateRememberedValue(measurePolicy)
                    }
                    composer4.endReplaceGroup()
                    I0.f0_2.c(null, measurePolicy as Function2<*, *, *>, composer4, 0, 1)
                } else {
                    composer4.skipToGroupEnd()
                }
            }
            else -> {
                val composer7 = p1
                val changed7 = p2
                if ((changed7 and 3) != 2 || !composer7.skipping) {
                    // The layoutId tags let the parent tell this column, the divider and the
                    // button section apart among its children.
                    val containerModifier = Modifier.layoutId("codeAndStepsContainer")
                    val columnPolicy = G.y_2.a(G.k_2.g(composer7.consume(LocalDimens).spacing.value), l0.c_2.w, composer7, 0)
                    val keyHash = composer7.compoundKeyHash
                    val localMap = composer7.currentCompositionLocalMap
                    val materialized = composer7.materializeModifier(containerModifier)
                    val factory = ComposeUiNode.Constructor
                    // Emit the code and steps column node
                    composer7.startReusableNode()
                    if (composer7.inserting) {
                        composer7.createNode(factory)
                    } else {
                        composer7.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    Updater<ComposeUiNode>(composer7).set(columnPolicy, setMeasurePolicy)
                    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                    Updater<ComposeUiNode>(composer7).set(localMap, setLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer7.inserting || composer7.rememberedValue() != keyHash) {
                        composer7.updateRememberedValue(keyHash)
                        composer7.apply(keyHash, setKeyHash)
                    }
                    val setModifier = ComposeUiNode.SetModifier
                    Updater<ComposeUiNode>(composer7).set(materialized, setModifier)
                    val codeModifier = androidx.compose.foundation.layout.c_2.c(Modifier, 1.0f)
                    val codeState = capturedState as LoginCodeState
                    // Any state other than LoginCodeLoaded shows an empty code.
                    val loaded = if (codeState is LoginCodeLoaded) codeState else null
                    val str = loaded?.code ?: ""
                    UiHelpers.CodeView(codeModifier, str, 5, composer7, 390)
                    // Step numbers 1 to 3 are passed alongside the matching step strings, in
                    // display order.
                    com.bumptech.glide.c_2.e(androidx.compose.foundation.layout.c_2.c(Modifier, 1.0f), 1,
                        Mg.a_2.I(R.string.auth_loginWithCode_step1, composer7), composer7, 54, 0)
                    com.bumptech.glide.c_2.e(androidx.compose.foundation.layout.c_2.c(Modifier, 1.0f), 2,
                        Mg.a_2.I(R.string.auth_loginWithCode_step2, composer7), composer7, 54, 0)
                    com.bumptech.glide.c_2.e(androidx.compose.foundation.layout.c_2.c(Modifier, 1.0f), 3,
                        Mg.a_2.I(R.string.auth_loginWithCode_step3, composer7), composer7, 54, 0)
                    // This closes the code-and-steps column before the divider, so the divider and
                    // the button section are its siblings, not its children.
                    composer7.endNode()
                    AppUiKt.SectionDivider(androidx.compose.foundation.layout.a_2.m(Modifier.layoutId("orDivider"),
                        composer7.consume(LocalDimens).dividerPadding.value, 0.0f, 2), Orientation.Vertical, composer7, 48)

                    val buttonSectionModifier = Modifier.layoutId("buttonSection")
                    val centerAlignment = l0.c_2.x
                    val buttonColumnPolicy = G.y_2.a(G.k_2.c, centerAlignment, composer7, 48)
                    val buttonKeyHash = composer7.compoundKeyHash
                    val buttonLocalMap = composer7.currentCompositionLocalMap
                    val buttonMaterialized = composer7.materializeModifier(buttonSectionModifier)
                    // Emit the button section column node
                    composer7.startReusableNode()
                    // The same ComposeUiNode.Constructor factory builds both columns.
                    if (composer7.inserting) {
                        composer7.createNode(factory)
                    } else {
                        composer7.useNode()
                    }
                    Updater<ComposeUiNode>(composer7).set(buttonColumnPolicy, setMeasurePolicy)
                    Updater<ComposeUiNode>(composer7).set(buttonLocalMap, setLocals)
                    // This is the second key-hash slot, read after the button column's node
                    // starts. It must stay after the first one, or the remembered values would be
                    // compared against the wrong slot.
                    if (composer7.inserting || composer7.rememberedValue() != buttonKeyHash) {
                        composer7.updateRememberedValue(buttonKeyHash)
                        composer7.apply(buttonKeyHash, setKeyHash)
                    }
                    Updater<ComposeUiNode>(composer7).set(buttonMaterialized, setModifier)
                    G.c_2.d(composer7, G.B_2.b(Modifier, 1.0f))
                    val iconModifier = androidx.compose.foundation.layout.c_2.j(Modifier, composer7.consume(LocalDimens).iconSize.value)
                    var infoIcon = com.bumptech.glide.c_2.a
                    if (infoIcon == null) {
                        val builder = ImageVector.Builder(name = "InfoAuth", defaultWidth = 207.0.dp,
                            defaultHeight = 206.0.dp, viewportWidth = 207.0f, viewportHeight = 206.0f)
                        // The group opened here is closed by clearGroup before build(), so all
                        // five paths belong to it.
                        builder.addGroup(name = "", rotate = 0.0f, pivotX = 0.0f, pivotY = 0.0f, scaleX = 1.0f,
                            scaleY = 1.0f, translationX = 0.0f, translationY = 0.0f, clipPathData = emptyList())
                        // The fill is transparent, so every path of this icon is drawn by its
                        // 12-wide white round-capped stroke only.
                        val headFill = SolidColor(Color(0x00000000))
                        val headStroke = SolidColor(Color(0xFFFFFFFF))
                        val head = ArrayList<PathNode>(32)
                        // The head is a circle of radius 40 centred at (104.475, 95.727): 144.475
                        // − 104.475 = 40 and 135.727 − 95.727 = 40.
                        head.add(PathNode.MoveTo(104.475f, 135.727f))
                        head.add(PathNode.CurveTo(126.566f, 135.727f, 144.475f, 117.818f, 144.475f, 95.727f))
                        head.add(PathNode.CurveTo(144.475f, 73.635f, 126.566f, 55.727f, 104.475f, 55.727f))
                        head.add(PathNode.CurveTo(82.383f, 55.727f, 64.475f, 73.635f, 64.475f, 95.727f))
                        head.add(PathNode.CurveTo(64.475f, 117.818f, 82.383f, 135.727f, 104.475f, 135.727f))
                        head.add(PathNode.Close)
                        builder.addPath(pathData = head, pathFillType = PathFillType.NonZero, fill = headFill,
                            fillAlpha = 1.0f, stroke = headStroke, strokeAlpha = 1.0f, strokeLineWidth = 12.0f,
                            strokeLineCap = StrokeCap.Round, strokeLineJoin = StrokeJoin.Round, strokeLineMiter = 4.0f)
                        val shouldersFill = SolidColor(Color(0x00000000))
                        val shouldersStroke = SolidColor(Color(0xFFFFFFFF))
                        val shoulders = ArrayList<PathNode>(32)
                        // The shoulders curve is left open. It starts and ends near y 175.1 and
                        // meets the head at its lowest point, (104.474, 135.727).
                        shoulders.add(PathNode.MoveTo(40.273f, 175.101f))
                        shoulders.add(PathNode.CurveTo(46.299f, 163.253f, 55.487f, 153.303f, 66.818f, 146.354f))
                        shoulders.add(PathNode.CurveTo(78.149f, 139.405f, 91.182f, 135.727f, 104.474f, 135.727f))
                        shoulders.add(PathNode.CurveTo(117.767f, 135.727f, 130.8f, 139.405f, 142.131f, 146.354f))
                        shoulders.add(PathNode.CurveTo(153.462f, 153.303f, 162.649f, 163.252f, 168.675f, 175.1f))
                        builder.addPath(pathData = shoulders, pathFillType = PathFillType.NonZero, fill = shouldersFill,
                            fillAlpha = 1.0f, stroke = shouldersStroke, strokeAlpha = 1.0f, strokeLineWidth = 12.0f,
                            strokeLineCap = StrokeCap.Round, strokeLineJoin = StrokeJoin.Round, strokeLineMiter = 4.0f)
                        val plusHorizontalFill = SolidColor(Color(0x00000000))
                        val plusHorizontalStroke = SolidColor(Color(0xFFFFFFFF))
                        val plusHorizontal = ArrayList<PathNode>(32)
                        // The plus sign is centred at (176.475, 31.727). The horizontal stroke
                        // spans 152.475 to 200.475 and the vertical one spans 7.727 to 55.727,
                        // both 48 long.
                        plusHorizontal.add(PathNode.MoveTo(152.475f, 31.727f))
                        plusHorizontal.add(PathNode.HorizontalTo(200.475f))
                        builder.addPath(pathData = plusHorizontal, pathFillType = PathFillType.NonZero,
                            fill = plusHorizontalFill, fillAlpha = 1.0f, stroke = plusHorizontalStroke, strokeAlpha = 1.0f,
                            strokeLineWidth = 12.0f, strokeLineCap = StrokeCap.Round, strokeLineJoin = StrokeJoin.Round,
                            strokeLineMiter = 4.0f)
                        val plusVerticalFill = SolidColor(Color(0x00000000))
                        val plusVerticalStroke = SolidColor(Color(0xFFFFFFFF))
                        val plusVertical = ArrayList<PathNode>(32)
                        plusVertical.add(PathNode.MoveTo(176.475f, 7.727f))
                        plusVertical.add(PathNode.VerticalTo(55.727f))
                        builder.addPath(pathData = plusVertical, pathFillType = PathFillType.NonZero,
                            fill = plusVerticalFill, fillAlpha = 1.0f, stroke = plusVerticalStroke, strokeAlpha = 1.0f,
                            strokeLineWidth = 12.0f, strokeLineCap = StrokeCap.Round, strokeLineJoin = StrokeJoin.Round,
                            strokeLineMiter = 4.0f)
                        val ringFill = SolidColor(Color(0x00000000))
                        val ringStroke = SolidColor(Color(0xFFFFFFFF))
                        val ring = PathBuilder()
                        // The ring is not closed. It runs from (199.286, 88.585) around to
                        // (119.616, 8.914), leaving the upper-right gap where the plus sign sits.
                        ring.moveTo(199.286f, 88.585f)
                        ring.curveTo(202.464f, 108.59f, 199.226f, 129.088f, 190.036f, 147.14f)
                        ring.curveTo(180.846f, 165.191f, 166.176f, 179.87f, 148.129f, 189.07f)
                        ring.curveTo(130.083f, 198.27f, 109.586f, 201.52f, 89.579f, 198.353f)
                        ring.curveTo(69.572f, 195.187f, 51.081f, 185.767f, 36.757f, 171.443f)
                        ring.curveTo(22.434f, 157.12f, 13.014f, 138.629f, 9.847f, 118.621f)
                        ring.curveTo(6.681f, 98.614f, 9.93f, 78.118f, 19.131f, 60.071f)
                        ring.curveTo(28.331f, 42.025f, 43.009f, 27.355f, 61.061f, 18.165f)
                        ring.curveTo(79.113f, 8.975f, 99.611f, 5.736f, 119.616f, 8.914f)
                        builder.addPath(pathData = ring.nodes, pathFillType = PathFillType.NonZero, fill = ringFill,
                            fillAlpha = 1.0f, stroke = ringStroke, strokeAlpha = 1.0f, strokeLineWidth = 12.0f,
                            strokeLineCap = StrokeCap.Round, strokeLineJoin = StrokeJoin.Round, strokeLineMiter = 4.0f)
                        builder.clearGroup()
                        infoIcon = builder.build()
                        com.bumptech.glide.c_2.a = infoIcon
                    }
                    V.m0_2.a(48, 0, (composer7.consume(V.P_2.a) as V.N_2).f, composer7, null, iconModifier, infoIcon)
                    G.c_2.d(composer7, androidx.compose.foundation.layout.c_2.d(Modifier, composer7.consume(LocalDimens).spacing.value))
                    val buttonModifier = androidx.compose.foundation.layout.c_2.c(Modifier, 1.0f)
                    val buttonContent = LoginButtonSingletons.buttonContent
                    // In this branch capturedState holds the LoginCodeState and capturedValue the
                    // handler passed here.
                    C0.c_2.j(buttonModifier, 0L, 0L, null, false, capturedValue as Function0<*>, buttonContent,
                        composer7, 1572870, 30)
                    G.c_2.d(composer7, G.B_2.b(Modifier, 1.0f))
                    composer7.endNode()
                } else {
                    composer7.skipToGroupEnd()
                }
            }
        }
    }
}
