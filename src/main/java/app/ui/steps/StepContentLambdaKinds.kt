/*
 * A Function3 that dispatches on kind. Kinds 0 and 1 take the composer and changed flags from the
 * second and third arguments, then either skip or call a packOffset with a state and four
 * callbacks. Kind 2 also takes a scope as its first argument. It wraps stateArg with a remembered
 * layer and an indication before calling w1_2.b. The secondary constructors shuffle their
 * callbacks into the five generic fields, and each kind reads them back in the order its target
 * takes.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui.steps

import E.k_2
import G.l0_2
import G.m0_2
import G.x_2
import V.N_2
import V.P_2
import V.u_2
import V.w1_2
import V.x1_2
import Z.*
import Z.T0_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import node.ComposeUiNode
import app.home.HomeState
import app.settings.state.SettingsState
import app.ui.actions.TabClickLambda
import app.ui.common.ContentLambda
import app.ui.common.LayerLambda
import app.ui.tabrow.TabRows
import app.ui.tabs.TabContentLambda
import app.ui.tabstate.TabsState
import theme.Dimens
import theme.ThemeLocals as DimensLocals
import app.ui.util.UiUtils
import kotlinx.coroutines.CoroutineScope
import V.a
import V.f
import V.n
import G.a
import G.c
import l0.e

/**
 * StepContentLambda's kinds 0, 1 and 2 and the constructors of kinds 0 and 1, moved out of it
 * unchanged (its kind 3, the home's tab row, stays). Left out of the build:
 * ComposeNodeHelper.packOffset, UiUtils.packOffset, app.ui.common.ContentLambda and LayerLambda
 * exist nowhere (see build/excluded.txt).
 */
class StepContentLambdaKinds(
    @JvmField val stateArg: Any?,
    @JvmField val nameArg: Any?,
    @JvmField val positionArg: Any?,
    @JvmField val zoomArg: Any?,
    @JvmField val rowIndexArg: Any?,
    @JvmField val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Home form: nameArg holds onChange, positionArg onSecondChange, zoomArg onClick and
     * rowIndexArg onSecondClick. Kind 0 passes them on in the order declared here.
     */
    constructor(
        state: HomeState,
        onChange: Function1<*, *>,
        onClick: Function0<*>,
        onSecondChange: Function1<*, *>,
        onSecondClick: Function0<*>,
    ) : this(state, onChange, onSecondChange, onClick, onSecondClick, 0)

    /**
     * Settings form: zoomArg holds primaryAction, rowIndexArg secondaryAction, nameArg
     * tertiaryAction and positionArg closeAction. Kind 1 hands them back as primary, secondary,
     * tertiary, close.
     */
    constructor(
        state: SettingsState,
        primaryAction: Function0<*>,
        secondaryAction: Function0<*>,
        tertiaryAction: Function0<*>,
        closeAction: Function0<*>,
    ) : this(state, tertiaryAction, closeAction, primaryAction, secondaryAction, 1)

    override fun invoke(a1: Any?, a2: Any?, a3: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = a2 as Composer
                // Casting through Number accepts any boxed integer for changed.
                val changed = (a3 as Number).toInt()
                // Skip when nothing changed and the composer allows skipping.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    ComposeNodeHelper.packOffset(
                        stateArg as HomeState,
                        nameArg as Function1<*, *>,
                        zoomArg as Function0<*>,
                        positionArg as Function1<*, *>,
                        rowIndexArg as Function0<*>,
                        composer,
                        0,
                    )
                }
            }
            1 -> {
                val composer = a2 as Composer
                val changed = (a3 as Number).toInt()
                // Skips only when bit 0 is clear and bit 4 is set, for example changed 16 with a
                // skipping composer. A value of 17, or a composer that isn't skipping, always runs
                // the body.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val settingsState = stateArg as SettingsState
                    // This action comes from the state itself, not from the stored callbacks.
                    val manageSubscriptionAction = settingsState.manageSubscriptionAction
                    UiUtils.packOffset(
                        settingsState,
                        zoomArg as Function0<*>,
                        rowIndexArg as Function0<*>,
                        nameArg as Function0<*>,
                        positionArg as Function0<*>,
                        manageSubscriptionAction,
                        composer,
                        0,
                    )
                }
            }
            2 -> {
                val scope = a1 as x_2
                val composer = a2 as Composer
                val changed = (a3 as Number).toInt()
                var dirty = changed
                // When bits 1-2 are clear, the scope's change state is filled in as 4 for changed
                // or 2 for unchanged.
                if ((changed and 6) == 0) {
                    dirty = changed or (if (composer.changed(scope)) 4 else 2)
                }
                // A masked value of 18 means unchanged scope (2), bit 4 set and bit 0 clear.
                if ((dirty and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceGroup(1825020629)
                    val layerState = nameArg as T0_2
                    val stateChanged = composer.changed(layerState)
                    var layerBlock = composer.rememberedValue()
                    // The LayerLambda is rebuilt only when nameArg changed or nothing was
                    // remembered yet. Otherwise the remembered one is reused.
                    if (stateChanged || layerBlock === Composer.Empty) {
                        layerBlock = LayerLambda(1, layerState)
                        composer.updateRememberedValue(layerBlock)
                    }
                    composer.endReplaceGroup()
                    val layered = androidx.compose.ui.graphics.a_2.a(stateArg as Modifier, layerBlock as Function1<*, *>)
                    val color = (composer.consume(P_2.a) as N_2).f
                    // The first argument is half of scope.b().
                    val indication = x1_2.b(scope.b() / 2, 1, color)
                    val indicated = androidx.compose.foundation.c_2.a(layered, positionArg as k_2, indication)
                    val colors = u_2.a(s0.p_2.f, 0L, composer, 14)
                    val shape = O.e_2.a
                    val zero = 0f
                    val contentPadding = m0_2(zero, zero, zero, zero)
                    // rowIndexArg becomes the content through a ContentLambda of kind 0.
                    val content = h0.d_2.e(783619874, ContentLambda(rowIndexArg as h0.c_2, 0), composer)
                    // zoomArg, positionArg and rowIndexArg play different roles here than in kinds
                    // 0 and 1. positionArg is passed both to the indicated modifier and to this
                    // call.
                    w1_2.b(
                        zoomArg as Function0<*>,
                        indicated,
                        false,
                        shape,
                        colors,
                        null,
                        null,
                        contentPadding,
                        positionArg as k_2,
                        content,
                        composer,
                        918552576,
                        100,
                    )
                }
            }
        }
        // Every kind returns Unit, and any kind other than 0, 1 or 2 does nothing.
        return Unit
    }
}
