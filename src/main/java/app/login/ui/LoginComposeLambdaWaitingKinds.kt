/*
 * A composable function object that draws one of three pieces, chosen by caseIndex. Kinds 0 and 1
 * remember a click callback built from the captured action and captured value, then hand it on
 * with a fixed singleton content. Kind 5 remembers a measure policy built over two captured
 * contents. Every branch follows the same shape: skip when nothing changed, otherwise open a
 * replace group, rebuild the remembered value only on change, and close the group.
 */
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
 * LoginComposeLambda's kinds 0, 1 and 5, moved here unchanged; this file stays out of the build
 * (build/excluded.txt) and nothing makes these kinds. 0 and 1 (buttons whose clicks
 * StateCallbackLambda/StateActionLambda build, with LoginComposableSingletons' contents) and 5
 * (a SubcomposeLayout over MeasurePolicyLambda 5) name classes that exist nowhere, and their callers
 * are in no file.
 */
class LoginComposeLambdaWaitingKinds(val caseIndex: Int, val capturedState: Any?, val capturedValue: Any?) : Function2<Composer, Int, Unit> {

    /**
     * p2 carries the changed flags. When its low two bits equal 2 and the composer is skipping,
     * the branch skips its whole body. For example, p2 = 6 gives 6 and 3 = 2, so the body is
     * skipped. A caseIndex other than 0, 1 or 5 composes nothing.
     */
    override fun invoke(p1: Composer, p2: Int) {
        when (caseIndex) {
            0 -> {
                val composer3 = p1
                val changed3 = p2
                if ((changed3 and 3) != 2 || !composer3.skipping) {
                    // The fixed group key keeps the remembered slot at the same place on every
                    // recomposition. Without it, the remembered callback could be read from the
                    // wrong slot.
                    composer3.startReplaceGroup(698029103)
                    val onAction = capturedState as Function1<*, *>
                    val actionChanged = composer3.changed(onAction)
                    var onClick = composer3.rememberedValue()
                    // Composer.Empty marks the first composition. A new callback is built only
                    // then or when the action changed. Otherwise the same instance is reused, so
                    // the callee sees an unchanged argument.
                    if (actionChanged || onClick == Composer.Empty) {
                        onClick = StateCallbackLambda(0, onAction, capturedValue as Z.Z_2<Any?>)
                        composer3.updateRememberedValue(onClick)
                    }
                    composer3.endReplaceGroup()
                    V.w1_2.i(onClick as Function0<*>, null, false, null, null, null, null, null, null,
                        LoginComposableSingletons.firstButtonContent, composer3, 805306368, 510)
                } else {
                    // A skipped branch must still step past its group. If it did not, the
                    // composer's position would drift from the slot table.
                    composer3.skipToGroupEnd()
                }
            }
            1 -> {
                val composer2 = p1
                val changed2 = p2
                if ((changed2 and 3) != 2 || !composer2.skipping) {
                    composer2.startReplaceGroup(698037009)
                    // Kind 1 casts its action to a no-argument function. Kind 0 expects a
                    // one-argument function instead.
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
                    // The non-short-circuit or makes both changed calls run every time. Each call
                    // reads and records a slot, so skipping the second call would shift every
                    // later slot.
                    val anyChanged = firstChanged or composer4.changed(secondContent)
                    var measurePolicy = composer4.rememberedValue()
                    if (anyChanged || measurePolicy == Composer.Empty) {
                        // The policy is rebuilt whenever either content changes. In that case the
                        // old policy would still measure with stale contents.
                        measurePolicy = MeasurePolicyLambda(5, firstContent, secondContent)
                        composer4.updateRememberedValue(measurePolicy)
                    }
                    composer4.endReplaceGroup()
                    I0.f0_2.c(null, measurePolicy as Function2<*, *, *>, composer4, 0, 1)
                } else {
                    composer4.skipToGroupEnd()
                }
            }
        }
    }
}
