/*
 * Draws Compose UI for a login-with-code screen and a mini-player control row by emitting layout
 * nodes directly through the Composer. Each instance is one composable lambda, and the meaning of
 * its captured pair depends on caseIndex. For the row, capturedState is an event callback and
 * capturedValue a MiniPlayerState. For the login screen, they are a LoginCodeState and a click
 * action. For the two smaller cases, they are functions and a list. Node-emitting branches open a
 * node, set its measure policy, locals, key hash and modifier, emit children, then close it.
 * Vector icons are built on first use and kept in static fields.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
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
import app.proxy.ClickableButton
import app.proxy.SwitchableContent
import app.ui.UiHelpers
import theme.LocalDimens
import app.ui.lambdas.ComposableContentLambda
import app.ui.layout.Orientation
import com.norrelor.android.resources.R
import java.util.ArrayList
import runtime.materializeModifier
import V.a
import V.f
import V.j
import V.n

// Several composable lambda bodies share this class; caseIndex selects the body.
class LoginComposeLambda(val caseIndex: Int, val capturedState: Any?, val capturedValue: Any?) : Function2<Composer, Int, Unit> {

    /**
     * Builds the mini-player variant with caseIndex 2. It stores the event callback in
     * capturedState and the MiniPlayerState in capturedValue, the reverse of this constructor's
     * parameter order. Case 2 casts both back with as, so a mismatched pair passed through the
     * primary constructor fails with ClassCastException during composition.
     */
    constructor(state: MiniPlayerState, block: Function1<*, *>) : this(2, block, state)

    /**
     * Runs the body chosen by caseIndex: 2 is the mini-player row, and 3 and 4 hand off to
     * captured content. Every other index, 0 and 1 included, falls to the login code layout. p1 is
     * the active Composer and p2 the caller's changed flags. Each branch composes unless the
     * lowest two bits equal 2 while the composer is skipping; in that case it leaves the earlier
     * output in place.
     */
    override fun invoke(p1: Composer, p2: Int) {
        when (caseIndex) {
            2 -> {
                val composer = p1
                val changed = p2
                // Low bits equal to 2 mean the caller reports nothing changed. The body still runs
                // when skipping is off, so forced recompositions are honoured. Example: changed =
                // 6 gives 6 and 3 = 2, so with skipping on, control goes to skipToGroupEnd.
                if ((changed and 3) != 2 || !composer.skipping) {
                    // The LocalDimens padding is divided before use. A padding of 24 gives 8 from
                    // the division by 3 for the inner call and 12 from the division by 2 for the
                    // outer call, so changing the theme's padding rescales both.
                    val rowModifier = androidx.compose.foundation.layout.c_2.c(Modifier, 1.0f)
                    val paddedModifier = androidx.compose.foundation.layout.a_2.n(
                        androidx.compose.foundation.layout.a_2.m(rowModifier, composer.consume(LocalDimens).padding.value / 3, 0.0f, 2),
                        0.0f, 0.0f, 0.0f, composer.consume(LocalDimens).padding.value / 2, 7)
                    val rowPolicy = G.q0_2.a(G.k_2.a, l0.c_2.t, composer, 0)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    // materializeModifier resolves composed modifiers against this composer, so
                    // the node receives a plain element chain. Like the key hash and local map, it
                    // is computed before the node opens and applied by the Updater calls below.
                    val materialized = composer.materializeModifier(paddedModifier)
                    val factory = ComposeUiNode.Constructor
                    // Emit the row layout node
                    composer.startReusableNode()
                    // On first composition a new ComposeUiNode is created from the factory. On
                    // recomposition useNode takes the node already in the slot table, and
                    // Updater.set only rewrites a property whose value differs from the stored
                    // one.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(rowPolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash occupies the next remembered slot and is applied only on insert
                    // or when it differs from the stored value. rememberedValue reads slots by
                    // position, so inserting another remember between startReusableNode and here
                    // would compare against the wrong slot.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        composer.updateRememberedValue(keyHash)
                        composer.apply(keyHash, setKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)

                    // The three buttons each get a modifier from the same pair of calls with 1.0f
                    // arguments, so the row treats them alike in sizing.
                    val previousModifier = androidx.compose.foundation.layout.a_2.d(G.t0_2.a(Modifier, 1.0f), 1.0f)
                    // The previous icon is built once and stored in MiniPlayerPreviousIcon.cached;
                    // later compositions find it non-null and skip the builder. In a 51 by 50
                    // viewport, the path is a rounded bar from x 9.3548 to 17.2715 joined to a
                    // left-pointing triangle whose flat side lies at x 41.0215.
                    var previousIcon = MiniPlayerPreviousIcon.cached
                    if (previousIcon == null) {
                        val builder = ImageVector.Builder(name = "MiniPlayerPrevious", defaultWidth = 51.0.dp,
                            defaultHeight = 50.0.dp, viewportWidth = 51.0f, viewportHeight = 50.0f)
                        val fill = SolidColor(Color(0xFFFFFFFF))
                        val path = PathBuilder()
                        path.moveTo(9.3548f, 13.1295f)
                        path.curveTo(9.3548f, 10.9133f, 11.0965f, 9.172f, 13.3131f, 9.172f)
                        path.curveTo(14.4214f, 9.172f, 15.3713f, 9.6469f, 16.0842f, 10.3591f)
                        path.curveTo(16.7966f, 11.0718f, 17.2715f, 12.0215f, 17.2715f, 13.1296f)
                        path.verticalLineTo(20.3323f)
                        path.lineTo(36.2713f, 9.568f)
                        path.curveTo(38.4089f, 8.381f, 41.0215f, 9.9639f, 41.0215f, 12.4174f)
                        path.verticalLineTo(37.5078f)
                        path.curveTo(41.0215f, 40.0408f, 38.409f, 41.6237f, 36.2713f, 40.3571f)
                        path.lineTo(17.2715f, 29.5928f)
                        path.verticalLineTo(36.8746f)
                        path.curveTo(17.2715f, 39.0907f, 15.5298f, 40.832f, 13.3132f, 40.832f)
                        path.curveTo(12.2049f, 40.832f, 11.255f, 40.3572f, 10.5421f, 39.645f)
                        path.curveTo(9.8297f, 38.9328f, 9.3548f, 37.9037f, 9.3548f, 36.8745f)
                        path.lineTo(9.3548f, 13.1295f)
                        path.close()
                        builder.addPath(pathData = path.nodes, pathFillType = PathFillType.NonZero, fill = fill,
                            fillAlpha = 1.0f, stroke = null, strokeAlpha = 1.0f, strokeLineWidth = 0.0f,
                            strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4.0f)
                        previousIcon = builder.build()
                        MiniPlayerPreviousIcon.cached = previousIcon
                    }
                    // buttonPadding from LocalDimens is passed as all four arguments, so every
                    // side gets the same inset. A buttonPadding of 8 becomes 8, 8, 8, 8. The play
                    // and next buttons repeat this.
                    val previousPadding = composer.consume(LocalDimens).buttonPadding.value
                    val previousPaddingValues = G.m0_2(previousPadding, previousPadding, previousPadding, previousPadding)
                    val state = capturedValue as MiniPlayerState
                    val hasPrevious = state.hasPrevious
                    // The click lambda lives in its own replace group with a constant key, so its
                    // remembered slot is found at the same place on every recomposition. A new
                    // MiniPlayerEventLambda is created only when the slot is Composer.Empty or
                    // onEvent is a different instance. Otherwise the stored lambda is reused, and
                    // ClickableButton receives the same click object as before.
                    composer.startReplaceGroup(1316810348)
                    val onEvent = capturedState as Function1<*, *>
                    val previousChanged = composer.changed(onEvent)
                    var previousClick = composer.rememberedValue()
                    if (previousChanged || previousClick == Composer.Empty) {
                        previousClick = MiniPlayerEventLambda(19, onEvent)
                        composer.updateRememberedValue(previousClick)
                    }
                    composer.endReplaceGroup()
                    // hasPrevious goes in the fourth argument, the same position where the next
                    // button passes hasNext.
                    ClickableButton(previousIcon, previousModifier, false, hasPrevious, 0L, previousPaddingValues,
                        previousClick as () -> Unit, composer, 0, 20)

                    val playModifier = androidx.compose.foundation.layout.a_2.d(G.t0_2.a(Modifier, 1.0f), 1.0f)
                    // The play slot shows the pause icon while state.isPlaying is true and the
                    // play icon otherwise. Each icon has its own cache field, so toggling playback
                    // builds each at most once and then switches between stored vectors.
                    var playPauseIcon: ImageVector?
                    if (state.isPlaying) {
                        playPauseIcon = MiniPlayerPauseIcon.cached
                        if (playPauseIcon == null) {
                            // The pause icon has two rounded bars in a 60 by 60 viewport. Each bar
                            // is 13.6258 wide (35.6079 to 49.2337 and 10.7663 to 24.3921) and runs
                            // from y 6.2222 to 53.7778, which centres the bars vertically on 30.
                            // Their corner arcs use radius 3.5298.
                            val builder = ImageVector.Builder(name = "MiniPlayerPause", defaultWidth = 60.0.dp,
                                defaultHeight = 60.0.dp, viewportWidth = 60.0f, viewportHeight = 60.0f)
                            val rightFill = SolidColor(Color(0xFFFFFFFF))
                            val rightStroke = SolidColor(Color(0xFF000000))
                            val rightBar = PathBuilder()
                            rightBar.moveTo(39.1377f, 6.2222f)
                            rightBar.lineTo(45.704f, 6.2222f)
                            rightBar.arcTo(3.5298f, 3.5298f, 0.0f, false, true, 49.2337f, 9.752f)
                            rightBar.lineTo(49.2337f, 50.248f)
                            rightBar.arcTo(3.5298f, 3.5298f, 0.0f, false, true, 45.704f, 53.7778f)
                            rightBar.lineTo(39.1377f, 53.7778f)
                            rightBar.arcTo(3.5298f, 3.5298f, 0.0f, false, true, 35.6079f, 50.248f)
                            rightBar.lineTo(35.6079f, 9.752f)
                            rightBar.arcTo(3.5298f, 3.5298f, 0.0f, false, true, 39.1377f, 6.2222f)
                            rightBar.close()
                            // Both bars carry a black stroke with strokeAlpha 0, so only the white
                            // fill shows and the stroke width of 1 has no visible effect.
                            builder.addPath(pathData = rightBar.nodes, pathFillType = PathFillType.NonZero, fill = rightFill,
                                fillAlpha = 1.0f, stroke = rightStroke, strokeAlpha = 0.0f, strokeLineWidth = 1.0f,
                                strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4.0f)
                            val leftFill = SolidColor(Color(0xFFFFFFFF))
                            val leftStroke = SolidColor(Color(0xFF000000))
                            val leftBar = PathBuilder()
                            leftBar.moveTo(14.296f, 6.2222f)
                            leftBar.lineTo(20.8623f, 6.2222f)
                            leftBar.arcTo(3.5298f, 3.5298f, 0.0f, false, true, 24.3921f, 9.752f)
                            leftBar.lineTo(24.3921f, 50.248f)
                            leftBar.arcTo(3.5298f, 3.5298f, 0.0f, false, true, 20.8623f, 53.7778f)
                            leftBar.lineTo(14.296f, 53.7778f)
                            leftBar.arcTo(3.5298f, 3.5298f, 0.0f, false, true, 10.7663f, 50.248f)
                            leftBar.lineTo(10.7663f, 9.752f)
                            leftBar.arcTo(3.5298f, 3.5298f, 0.0f, false, true, 14.296f, 6.2222f)
                            leftBar.close()
                            builder.addPath(pathData = leftBar.nodes, pathFillType = PathFillType.NonZero, fill = leftFill,
                                fillAlpha = 1.0f, stroke = leftStroke, strokeAlpha = 0.0f, strokeLineWidth = 1.0f,
                                strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4.0f)
                            playPauseIcon = builder.build()
                            MiniPlayerPauseIcon.cached = playPauseIcon
                        }
                    } else {
                        playPauseIcon = MiniPlayerPlayIcon.cached
                        if (playPauseIcon == null) {
                            // The play icon is a rounded triangle in a 51 by 50 viewport. Its flat
                            // left edge lies near x 6.47, from y 9.52 to 40.481, and its tip sits
                            // near (43.9023, 25.0139). So it points right and is centred on the
                            // vertical middle.
                            val builder = ImageVector.Builder(name = "MiniPlayerPlay", defaultWidth = 51.0.dp,
                                defaultHeight = 50.0.dp, viewportWidth = 51.0f, viewportHeight = 50.0f)
                            val fill = SolidColor(Color(0xFFFFFFFF))
                            val path = PathBuilder()
                            path.moveTo(13.2183f, 45.0752f)
                            path.lineTo(41.3263f, 29.6092f)
                            path.curveTo(42.1005f, 29.182f, 42.7515f, 28.5258f, 43.2064f, 27.7143f)
                            path.curveTo(43.6614f, 26.9027f, 43.9023f, 25.9677f, 43.9023f, 25.0139f)
                            path.curveTo(43.9023f, 24.06f, 43.6614f, 23.125f, 43.2064f, 22.3135f)
                            path.curveTo(42.7515f, 21.5019f, 42.1005f, 20.8457f, 41.3263f, 20.4185f)
                            path.lineTo(13.2227f, 4.9283f)
                            path.curveTo(12.5115f, 4.5372f, 11.7215f, 4.3526f, 10.9275f, 4.3919f)
                            path.curveTo(10.1334f, 4.4313f, 9.3616f, 4.6933f, 8.6852f, 5.1531f)
                            path.curveTo(8.0088f, 5.613f, 7.4502f, 6.2554f, 7.0623f, 7.0197f)
                            path.curveTo(6.6745f, 7.7839f, 6.4701f, 8.6445f, 6.4688f, 9.52f)
                            path.verticalLineTo(40.481f)
                            path.curveTo(6.4701f, 41.3561f, 6.6743f, 42.2163f, 7.0617f, 42.9802f)
                            path.curveTo(7.4493f, 43.7441f, 8.0073f, 44.3865f, 8.6831f, 44.8465f)
                            path.curveTo(9.3589f, 45.3065f, 10.1302f, 45.5689f, 10.9238f, 45.6089f)
                            path.curveTo(11.7174f, 45.649f, 12.5071f, 45.4652f, 13.2183f, 45.0752f)
                            path.close()
                            builder.addPath(pathData = path.nodes, pathFillType = PathFillType.NonZero, fill = fill,
                                fillAlpha = 1.0f, stroke = null, strokeAlpha = 1.0f, strokeLineWidth = 0.0f,
                                strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4.0f)
                            playPauseIcon = builder.build()
                            MiniPlayerPlayIcon.cached = playPauseIcon
                        }
                    }
                    val playPadding = composer.consume(LocalDimens).buttonPadding.value
                    val playPaddingValues = G.m0_2(playPadding, playPadding, playPadding, playPadding)
                    // Same remember pattern as the previous button, under its own group key, but
                    // this one creates MiniPlayerEventLambda with index 20.
                    composer.startReplaceGroup(1316825549)
                    val playChanged = composer.changed(onEvent)
                    var playClick = composer.rememberedValue()
                    if (playChanged || playClick == Composer.Empty) {
                        playClick = MiniPlayerEventLambda(20, onEvent)
                        composer.updateRememberedValue(playClick)
                    }
                    composer.endReplaceGroup()
                    // state.isLoading fills the third argument for this button only; the previous
                    // and next buttons pass false there and put their availability flags in the
                    // fourth instead.
                    ClickableButton(playPauseIcon, playModifier, state.isLoading, false, 0L, playPaddingValues,
                        playClick as () -> Unit, composer, 0, 24)

                    val nextModifier = androidx.compose.foundation.layout.a_2.d(G.t0_2.a(Modifier, 1.0f), 1.0f)
                    // The next icon is the previous icon turned left to right. Its bar spans x
                    // 33.1035 to 41.0202, the same 7.9167 width, and its triangle has its flat
                    // side at x 9.3535 and points right toward the bar.
                    var nextIcon = MiniPlayerNextIcon.cached
                    if (nextIcon == null) {
                        val builder = ImageVector.Builder(name = "MiniPlayerNext", defaultWidth = 51.0.dp,
                            defaultHeight = 50.0.dp, viewportWidth = 51.0f, viewportHeight = 50.0f)
                        val fill = SolidColor(Color(0xFFFFFFFF))
                        val path = PathBuilder()
                        path.moveTo(41.0202f, 36.8685f)
                        path.curveTo(41.0202f, 39.0847f, 39.2785f, 40.826f, 37.0619f, 40.826f)
                        path.curveTo(35.9536f, 40.826f, 35.0037f, 40.3512f, 34.2908f, 39.639f)
                        path.curveTo(33.5784f, 38.9262f, 33.1035f, 37.9766f, 33.1035f, 36.8685f)
                        path.verticalLineTo(29.6657f)
                        path.lineTo(14.1037f, 40.4301f)
                        path.curveTo(11.9661f, 41.6171f, 9.3535f, 40.0342f, 9.3535f, 37.5807f)
                        path.verticalLineTo(12.4903f)
                        path.curveTo(9.3535f, 9.9572f, 11.966f, 8.3744f, 14.1037f, 9.6409f)
                        path.lineTo(33.1035f, 20.4052f)
                        path.verticalLineTo(13.1235f)
                        path.curveTo(33.1035f, 10.9073f, 34.8452f, 9.166f, 37.0618f, 9.166f)
                        path.curveTo(38.1701f, 9.166f, 39.12f, 9.6408f, 39.8329f, 10.353f)
                        path.curveTo(40.5453f, 11.0653f, 41.0202f, 12.0943f, 41.0202f, 13.1235f)
                        path.verticalLineTo(36.8685f)
                        path.close()
                        builder.addPath(pathData = path.nodes, pathFillType = PathFillType.NonZero, fill = fill,
                            fillAlpha = 1.0f, stroke = null, strokeAlpha = 1.0f, strokeLineWidth = 0.0f,
                            strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4.0f)
                        nextIcon = builder.build()
                        MiniPlayerNextIcon.cached = nextIcon
                    }
                    val nextPadding = composer.consume(LocalDimens).buttonPadding.value
                    val nextPaddingValues = G.m0_2(nextPadding, nextPadding, nextPadding, nextPadding)
                    composer.startReplaceGroup(1316838664)
                    val nextChanged = composer.changed(onEvent)
                    var nextClick = composer.rememberedValue()
                    if (nextChanged || nextClick == Composer.Empty) {
                        nextClick = MiniPlayerEventLambda(21, onEvent)
                        composer.updateRememberedValue(nextClick)
                    }
                    composer.endReplaceGroup()
                    ClickableButton(nextIcon, nextModifier, false, state.hasNext, 0L, nextPaddingValues,
                        nextClick as () -> Unit, composer, 0, 20)
                    // Closes the row node opened by startReusableNode; the three ClickableButton
                    // calls between them became its children in emission order, previous, play or
                    // pause, then next.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            3 -> {
                val composer6 = p1
                val changed6 = p2
                if ((changed6 and 3) != 2 || !composer6.skipping) {
                    // Both captures are optional: the function in capturedState and the click
                    // function in capturedValue must both be non-null, otherwise this body emits
                    // nothing in this composition.
                    val lambda3 = capturedState as Function2<*, *, *>?
                    if (lambda3 != null) {
                        val onClick = capturedValue as Function0<*>?
                        if (onClick != null) {
                            // lambda3 is wrapped in ComposableContentLambda with index 7 and
                            // passed through h0.d_2.e with a constant key and this composer. The
                            // result is handed to V.w1_2.f together with onClick.
                            V.w1_2.f(onClick, null, false, null, null,
                                h0.d_2.e(507662212, ComposableContentLambda(lambda3, 7), composer6), composer6, 196608, 30)
                        }
                    }
                } else {
                    composer6.skipToGroupEnd()
                }
            }
            4 -> {
                val composer5 = p1
                val changed5 = p2
                if ((changed5 and 3) != 2 || !composer5.skipping) {
                    // The branch delegates entirely: capturedState is cast to h0.c_2 and invoked
                    // with capturedValue cast to ArrayList, this composer and 0. Any other capture
                    // types fail these casts with ClassCastException.
                    val integer = 0
                    (capturedState as h0.c_2).invoke(capturedValue as ArrayList<*>, composer5, integer)
                } else {
                    composer5.skipToGroupEnd()
                }
            }
            else -> {
                val composer7 = p1
                val changed7 = p2
                if ((changed7 and 3) != 2 || !composer7.skipping) {
                    // This layout emits three siblings into the caller's layout, tagged
                    // codeAndStepsContainer, orDivider and buttonSection. Any enclosing layout
                    // that finds children by layoutId must use these same strings. In this branch
                    // capturedState is the LoginCodeState and capturedValue the login click
                    // action.
                    val containerModifier = Modifier.layoutId("codeAndStepsContainer")
                    // The column policy is derived from the LocalDimens spacing value, so a
                    // different spacing yields a different policy, which the Updater below then
                    // reapplies.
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
                    // The four setters and the factory are kept in locals because the button
                    // section node below applies the same setters in the same order.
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
                    // Only a LoginCodeLoaded state supplies a code. Any other state still composes
                    // PulsingText with no characters, so the column keeps the same children while
                    // the code is loading.
                    val codeState = capturedState as LoginCodeState
                    val loaded = if (codeState is LoginCodeLoaded) codeState else null
                    val str = loaded?.code ?: ""
                    UiHelpers.PulsingText(codeModifier, str, 5, composer7, 390)
                    // Three step rows follow, numbered 1, 2 and 3. Each is paired with its
                    // auth_loginWithCode_step string resolved through the composer, so adding a
                    // step means another call with the next number and resource.
                    com.bumptech.glide.c_2.e(androidx.compose.foundation.layout.c_2.c(Modifier, 1.0f), 1,
                        Mg.a_2.I(R.string.auth_loginWithCode_step1, composer7), composer7, 54, 0)
                    com.bumptech.glide.c_2.e(androidx.compose.foundation.layout.c_2.c(Modifier, 1.0f), 2,
                        Mg.a_2.I(R.string.auth_loginWithCode_step2, composer7), composer7, 54, 0)
                    com.bumptech.glide.c_2.e(androidx.compose.foundation.layout.c_2.c(Modifier, 1.0f), 3,
                        Mg.a_2.I(R.string.auth_loginWithCode_step3, composer7), composer7, 54, 0)
                    // Closes the code and steps column before the divider, so SwitchableContent
                    // becomes a sibling of that column, not a child.
                    composer7.endNode()
                    // The divider gets its own layoutId and an inset from LocalDimens
                    // dividerPadding, and it is composed with Orientation.Vertical.
                    SwitchableContent(androidx.compose.foundation.layout.a_2.m(Modifier.layoutId("orDivider"),
                        composer7.consume(LocalDimens).dividerPadding.value, 0.0f, 2), Orientation.Vertical, composer7, 48)

                    val buttonSectionModifier = Modifier.layoutId("buttonSection")
                    val centerAlignment = l0.c_2.x
                    val buttonColumnPolicy = G.y_2.a(G.k_2.c, centerAlignment, composer7, 48)
                    val buttonKeyHash = composer7.compoundKeyHash
                    val buttonLocalMap = composer7.currentCompositionLocalMap
                    val buttonMaterialized = composer7.materializeModifier(buttonSectionModifier)
                    // Emit the button section column node
                    composer7.startReusableNode()
                    if (composer7.inserting) {
                        composer7.createNode(factory)
                    } else {
                        composer7.useNode()
                    }
                    Updater<ComposeUiNode>(composer7).set(buttonColumnPolicy, setMeasurePolicy)
                    Updater<ComposeUiNode>(composer7).set(buttonLocalMap, setLocals)
                    if (composer7.inserting || composer7.rememberedValue() != buttonKeyHash) {
                        composer7.updateRememberedValue(buttonKeyHash)
                        composer7.apply(buttonKeyHash, setKeyHash)
                    }
                    Updater<ComposeUiNode>(composer7).set(buttonMaterialized, setModifier)
                    G.c_2.d(composer7, G.B_2.b(Modifier, 1.0f))
                    val iconModifier = androidx.compose.foundation.layout.c_2.j(Modifier, composer7.consume(LocalDimens).iconSize.value)
                    // The info icon is cached in the static field com.bumptech.glide.c_2.a and
                    // built only while that field is null. In a 207 by 206 viewport, it strokes a
                    // circle of radius 40 centred on (104.475, 95.727). It also strokes a
                    // shoulders curve from (40.273, 175.101) to (168.675, 175.1), a plus sign
                    // centred on (176.475, 31.727) with 48-long arms, and an open ring.
                    var infoIcon = com.bumptech.glide.c_2.a
                    if (infoIcon == null) {
                        val builder = ImageVector.Builder(name = "InfoAuth", defaultWidth = 207.0.dp,
                            defaultHeight = 206.0.dp, viewportWidth = 207.0f, viewportHeight = 206.0f)
                        // The group wraps all five paths and is closed by clearGroup before build.
                        // Its identity transform leaves every coordinate unchanged.
                        builder.addGroup(name = "", rotate = 0.0f, pivotX = 0.0f, pivotY = 0.0f, scaleX = 1.0f,
                            scaleY = 1.0f, translationX = 0.0f, translationY = 0.0f, clipPathData = emptyList())
                        // Color(0x00000000) has zero alpha, so each shape here is drawn only by
                        // its 12-wide white stroke with round caps and joins.
                        val headFill = SolidColor(Color(0x00000000))
                        val headStroke = SolidColor(Color(0xFFFFFFFF))
                        val head = ArrayList<PathNode>(32)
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
                        // The ring is not closed: it starts at (199.286, 88.585) and ends at
                        // (119.616, 8.914). This leaves a gap in the upper right quarter, where
                        // the plus sign sits.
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
                    // The icon is drawn with iconModifier, built from LocalDimens iconSize, and
                    // with a field read from the composition local V.P_2.a. The cast to V.N_2
                    // fails if that local holds another type.
                    V.m0_2.a(48, 0, (composer7.consume(V.P_2.a) as V.N_2).f, composer7, null, iconModifier, infoIcon)
                    G.c_2.d(composer7, androidx.compose.foundation.layout.c_2.d(Modifier, composer7.consume(LocalDimens).spacing.value))
                    val buttonModifier = androidx.compose.foundation.layout.c_2.c(Modifier, 1.0f)
                    val buttonContent = LoginButtonSingletons.buttonContent
                    // The login click action from capturedValue is handed over with
                    // LoginButtonSingletons.buttonContent. That field is read on every composition
                    // rather than a new content lambda being created.
                    C0.c_2.j(buttonModifier, 0L, 0L, null, false, capturedValue as Function0<*>, buttonContent,
                        composer7, 1572870, 30)
                    // This repeats the call made at the start of the button column, so the icon,
                    // gap and button sit between two identical calls.
                    G.c_2.d(composer7, G.B_2.b(Modifier, 1.0f))
                    // Closes the button section column. It pairs with its startReusableNode, just
                    // as the two earlier endNode calls pair with theirs; dropping or moving one
                    // would nest the nodes wrongly.
                    composer7.endNode()
                } else {
                    // Skipping keeps all three siblings and the cached icons from the previous
                    // composition.
                    composer7.skipToGroupEnd()
                }
            }
        }
    }
}
