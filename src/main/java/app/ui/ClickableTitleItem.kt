package app.ui

import G.q0_2
import K0.j_2
import V.L2_2
import V.N_2
import V.P_2
import V.S2_2
import V.T2_2
import V.m0_2
import V.e
import V.f
import Z.*
import Z.o_2
import l0.p_2
import theme.Dimensions
import theme.ThemeLocals as DimensLocals

/**
 * Copied from UiHelpers.ClickableTitleItem (app/ui/UiHelpers.kt, a merged file left out of the
 * build): a clickable row of an icon and its title, as the sheets list their items. The icon
 * is required here (Icon takes no null icon).
 */
fun ClickableTitleItem(
    titleTextStyle: y0.f_2,
    title: String,
    modifier: p_2?,
    onClick: () -> Unit,
    composer: o_2,
    changed: Int
) {
    composer.Y(1868127805)
    val dirty = if ((changed and 6) == 0) (if (composer.f(titleTextStyle)) 4 else 2) or changed else changed
    // The modifier slot is forced to 0x180 and never compared.
    val dirtyWithTitle = (if ((changed and 0x30) == 0) dirty or (if (composer.f(title)) 32 else 16) else dirty) or 0x180
    val dirtyAll = if ((changed and 0xc00) == 0) {
        dirtyWithTitle or (if (composer.h(onClick)) 2048 else 1024)
    } else {
        dirtyWithTitle
    }
    val currentModifier: p_2?
    if ((dirtyAll and 0x493) == 1170 && composer.x()) {
        composer.Q()
        currentModifier = modifier
    } else {
        val companion = l0.m.a
        // The click area is applied before the width, then padded. The whole padded row reacts
        // to taps.
        val clickableModifier = androidx.compose.foundation.layout.c_2.c(
            androidx.compose.foundation.a_2.f(companion, false, null, onClick, 7), 1.0f
        )
        val dimensLocal = DimensLocals.localDimens
        val paddedModifier = androidx.compose.foundation.layout.a_2.l(
            clickableModifier,
            (composer.j(dimensLocal) as Dimensions).horizontalPadding.value,
            (composer.j(dimensLocal) as Dimensions).spacing.value
        )
        val rowPolicy = q0_2.a(
            G.k_2.g((composer.j(dimensLocal) as Dimensions).spacing.value), l0.c_2.u, composer, 48
        )
        val rowHash = composer.P
        val rowLocals = composer.l()
        val rowModifier = l0.a_2.d(composer, paddedModifier)
        val nodeConstructor = j_2.b
        composer.a0()
        if (composer.O) {
            composer.k(nodeConstructor)
        } else {
            composer.k0()
        }
        Z.c_2.i(j_2.g, composer, rowPolicy)
        Z.c_2.i(j_2.f, composer, rowLocals)
        val setKeyHash = j_2.i
        if (composer.O || composer.I() != rowHash) {
            n1.n_2.q(rowHash, composer, rowHash, setKeyHash)
        }
        Z.c_2.i(j_2.d, composer, rowModifier)
        m0_2.a(
            dirtyAll and 0x7e,
            0,
            (composer.j(P_2.a) as N_2).f,
            composer,
            title,
            androidx.compose.foundation.layout.c_2.j(companion, (composer.j(dimensLocal) as Dimensions).iconSize.value),
            titleTextStyle
        )
        L2_2.b(
            title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            (composer.j(T2_2.a) as S2_2).e, composer, (dirtyAll shr 3) and 0xe, 0, 65534
        )
        composer.p(true)
        currentModifier = companion
    }
    val scope = composer.r()
    if (scope != null) {
        scope.updateScope { nextComposer, _ ->
            ClickableTitleItem(titleTextStyle, title, currentModifier, onClick, nextComposer, changed or 1)
        }
    }
}
