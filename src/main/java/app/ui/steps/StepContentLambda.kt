/*
 * Renders one step's content. invoke takes a Modifier, the active Composer and an Int of changed
 * flags, and it either skips its group or emits a single layout node whose child is a tab row. The
 * node's modifier is built from stateArg, the caller's modifier and two reads of the
 * LocalDimensions spacing. The tabs state, scope and pagerState feed a remembered click callback.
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
 * Every field is typed Any? and cast inside invoke, so a value of the wrong type fails with
 * ClassCastException only when the content composes, not at construction.
 */
class StepContentLambda(
    @JvmField val stateArg: Any?,
    @JvmField val nameArg: Any?,
    @JvmField val positionArg: Any?,
    @JvmField val zoomArg: Any?,
    @JvmField val rowIndexArg: Any?,
    @JvmField val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(a1: Any?, a2: Any?, a3: Any?): Any? {
        when (kind) {
            else -> {
                val modifier = a1 as Modifier
                val composer = a2 as Composer
                val changed = (a3 as Number).toInt()
                var dirty = changed
                // If the caller left both bits of mask 6 clear, the composer decides: 4 if the
                // modifier differs from the last composition, 2 if it is equal.
                if ((changed and 6) == 0) {
                    dirty = changed or (if (composer.changed(modifier)) 4 else 2)
                }
                // For example, changed 16 with an unchanged modifier gives dirty 18, and 18 and
                // 0x13 is 18, so a skipping composer jumps to the group end. A changed modifier
                // gives 20, which masks to 16, so the body runs.
                if ((dirty and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val contentPadding = stateArg as l0_2
                    val withBackground = androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.c_2.c(
                            androidx.compose.foundation.layout.a_2.n(
                                Modifier,
                                a.b_2.M(contentPadding, composer),
                                0.0f,
                                a.b_2.y(contentPadding, composer),
                                0.0f,
                                10,
                            ),
                            1.0f,
                        ).then(modifier),
                        (composer.consume(P_2.a) as N_2).n,
                        s0.E_2.a,
                    )
                    // LocalDimensions is consumed once for each of the two nested calls below, and
                    // both read its spacing value.
                    val dimensLocal = DimensLocals.LocalDimensions
                    val padded = androidx.compose.foundation.layout.a_2.n(
                        androidx.compose.foundation.layout.a_2.m(
                            withBackground,
                            0.0f,
                            (composer.consume(dimensLocal) as Dimens).spacing.value,
                            1,
                        ),
                        0.0f,
                        (composer.consume(dimensLocal) as Dimens).spacing.value,
                        0.0f,
                        0.0f,
                        13,
                    )

                    // Box node holding the tab row.
                    val measurePolicy = G.r_2.d(l0.c_2.a, false)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = l0.a_2.d(composer, padded)
                    val factory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    // A node is created only while inserting. On recomposition the existing node
                    // is reused, and only the setters below update it.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Z.c_2.i(ComposeUiNode.SetMeasurePolicy, composer, measurePolicy)
                    Z.c_2.i(ComposeUiNode.SetResolvedCompositionLocals, composer, localMap)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is written on insertion or when the remembered value no longer
                    // equals the current hash, so an unchanged hash is not rewritten on every
                    // recomposition.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        n1.n_2.q(keyHash, composer, keyHash, setKeyHash)
                    }
                    Z.c_2.i(ComposeUiNode.SetModifier, composer, materialized)

                    val rowModifier = androidx.compose.foundation.layout.c_2.c(Modifier, 1.0f)
                    val tabsState = positionArg as TabsState
                    val selectedIndex = com.bumptech.glide.e_2.e(tabsState.selectedTab, tabsState)
                    composer.startReplaceGroup(-117960098)
                    val scope = zoomArg as CoroutineScope
                    val scopeChanged = composer.changedInstance(scope)
                    val pagerState = rowIndexArg as L.e_2
                    val invalid = scopeChanged or composer.changed(pagerState) or composer.changedInstance(tabsState)
                    // The click callback is cached in the composer's remembered slot within this
                    // replace group. It is rebuilt on first composition, when the slot holds
                    // Composer.Empty, or when scope, pagerState or tabsState changed.
                    var onSelect = composer.rememberedValue()
                    if (invalid || onSelect === Composer.Empty) {
                        onSelect = TabClickLambda(scope, pagerState, tabsState, 4)
                        composer.updateRememberedValue(onSelect)
                    }
                    composer.endReplaceGroup()
                    val tabContent = h0.d_2.e(457841667, TabContentLambda(tabsState, 2), composer)
                    // nameArg must be an ArrayList and onSelect a Function1, or these casts throw
                    // during composition.
                    TabRows.TabRow(
                        rowModifier,
                        nameArg as ArrayList<*>,
                        selectedIndex,
                        false,
                        onSelect as Function1<*, *>,
                        tabContent,
                        composer,
                        196614,
                        8,
                    )
                    // Closes the node opened by startReusableNode, so the tab row emitted above
                    // becomes its child.
                    composer.endNode()
                }
            }
        }
        return Unit
    }
}
