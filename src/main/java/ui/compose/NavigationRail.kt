@file:Suppress("UNCHECKED_CAST")

package ui.compose

import minified.composeWith
import G.k_2
import G.l0_2
import G.y_2
import K0.j_2
import L0.u0_2
import Z.*
import Z.o_2
import app.shell.ShellLambdas
import com.norrelor.android.core.app.R
import app.miniplayer.MiniPlayerState
import motion.OffsetLambda
import l0.m
import androidx.compose.ui.unit.Dp
import n1.n_2
import app.navigation4.KnownTypeEntry
import app.navigation4.NavigationItem as Destination
import app.navigation4.NavigationItems
import navrail.MiniPlayerContent
import colors.AppColors
import minified.packed
import s0.E_2
import s0.K_2
import theme.Dimens
import theme.ThemeLocals

/**
 * The rail layout's navigation rail with its corner mini player (PageContentSlot), a copy of
 * ui.compose.a_2.NavigationRail (moved unchanged into AppComposablesWaitingKinds.kt, which stays out of the
 * build: the names it calls exist nowhere).
 */
fun NavigationRail(
    innerPadding: l0_2,
    miniPlayerState: MiniPlayerState,
    miniPlayerEventHandler: (Any?) -> Any?,
    isMiniPlayerHidden: Boolean,
    currentRoute: String?,
    isOfflineEnabled: Boolean,
    backgroundColor: Long,
    showLabels: Boolean,
    onNavigateToPlayer: () -> Unit,
    onItemSelected: (app.navigation4.KnownTypeEntry) -> Unit,
    onExit: (() -> Unit)?,
    trailingContent: ((o_2, Int) -> Unit)?,
    composer: o_2,
    changed: Int,
    changed1: Int
) {
    composer.Y(-80238158)
    var dirty = if ((changed and 6) == 0) (if (composer.f(innerPadding)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        // Bit 0x40 in changed selects composer.h over composer.f for miniPlayerState.
        dirty = dirty or (if (if ((changed and 0x40) == 0) composer.f(miniPlayerState) else composer.h(miniPlayerState)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.h(miniPlayerEventHandler)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.g(isMiniPlayerHidden)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.f(currentRoute)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.g(isOfflineEnabled)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        // backgroundColor (slot 6) is never compared. Outside a restart it is replaced by
        // AppColors.navigationBar.packed(), and flags drops its bits (0x380000).
        dirty = dirty or 0x80000
    }
    if ((0xc00000 and changed) == 0) {
        dirty = dirty or (if (composer.g(showLabels)) 8388608 else 4194304)
    }
    if ((0x6000000 and changed) == 0) {
        dirty = dirty or (if (composer.h(onNavigateToPlayer)) 67108864 else 33554432)
    }
    if ((0x30000000 and changed) == 0) {
        dirty = dirty or (if (composer.h(onItemSelected)) 536870912 else 268435456)
    }
    // trailingContent's slot in changed1 is forced to 0x30. Outside a restart the argument
    // is ignored and null is used.
    val dirty1 = (if ((changed1 and 6) == 0) changed1 or (if (composer.h(onExit)) 4 else 2) else changed1) or 0x30
    var currentColor = backgroundColor
    val currentTrailing: ((o_2, Int) -> Unit)?
    if ((0x12492493 and dirty) == 306783378 && (dirty1 and 0x13) == 18 && composer.x()) {
        composer.Q()
        currentTrailing = trailingContent
    } else {
        composer.S()
        val flags: Int
        if ((changed and 1) != 0 && !composer.w()) {
            composer.Q()
            currentTrailing = trailingContent
            flags = dirty and 0x380000.inv()
        } else {
            currentColor = AppColors.navigationBar.packed()
            flags = dirty and 0x380000.inv()
            currentTrailing = null
        }
        composer.q()
        // The mini player needs both conditions. A non-null media with isMiniPlayerHidden
        // true still hides it.
        val showMiniPlayer = !isMiniPlayerHidden && miniPlayerState.contentPermalink != null
        // A null currentRoute always targets alpha 1f. Only a non-null route passing
        // com.bumptech.glide.c_2.K targets 0f.
        val railAlpha = z.h_2.b(
            if (currentRoute != null && com.bumptech.glide.c_2.K(currentRoute)) 0.0f else 1.0f, null,
            "NavRailAnimation", composer, 3072, 22
        )
        val density = composer.j(u0_2.n) as h1.m
        val dimensLocal = ThemeLocals.dimens
        val miniPlayerHeight = (composer.j(dimensLocal) as Dimens).miniPlayerHeight
        // Example: innerPadding.a() = 16 and miniPlayerHeight = 64 give a target of 80
        // while shown and 0 while hidden. MiniPlayerContent gets the same 80.
        val miniPlayerSpace = (innerPadding.calculateBottomPadding() + miniPlayerHeight).value
        val miniPlayerOffset = z.h_2.a(
            if (showMiniPlayer) miniPlayerSpace else 0f, z.e_2.q(400.0f, 5, null), "miniPlayerVisibility", composer, 432, 8
        )
        val base = m.a
        val fullHeight = androidx.compose.foundation.layout.c_2.b(base, 1.0f)
        val railWidth = (composer.j(dimensLocal) as Dimens).navRailWidth
        val sized = androidx.compose.foundation.layout.c_2.m(fullHeight, a.b_2.M(innerPadding, composer) + railWidth.value)
        composer.W(-1039316279)
        // The layer block is rebuilt when either the animated alpha state or the density
        // compares different.
        val layerChanged = composer.f(railAlpha) or composer.f(density)
        var rememberedLayer = composer.I()
        val empty = Z.l_2.a
        if (layerChanged || rememberedLayer == empty) {
            rememberedLayer = ShellLambdas(9, density, railAlpha)
            composer.h0(rememberedLayer)
        }
        val layerBlock = rememberedLayer as (Any?) -> Unit
        composer.p(false)
        val railModifier = androidx.compose.foundation.a_2.b(androidx.compose.ui.graphics.a_2.a(sized, layerBlock), currentColor, E_2.a)
        val boxPolicy = G.r_2.d(l0.c_2.r, false)
        val boxKeyHash = composer.P
        val boxLocals = composer.l()
        val boxModifier = l0.a_2.d(composer, railModifier)
        val factory = j_2.b
        composer.a0()
        if (composer.O) {
            composer.k(factory)
        } else {
            composer.k0()
        }
        val setPolicy = j_2.g
        Z.c_2.i(setPolicy, composer, boxPolicy)
        val setLocals = j_2.f
        Z.c_2.i(setLocals, composer, boxLocals)
        val setKeyHash = j_2.i
        if (composer.O || composer.I() != boxKeyHash) {
            n_2.q(boxKeyHash, composer, boxKeyHash, setKeyHash)
        }
        val setModifier = j_2.d
        Z.c_2.i(setModifier, composer, boxModifier)
        val fillMaxSize = androidx.compose.foundation.layout.c_2.c
        val columnPolicy = y_2.a(k_2.g, l0.c_2.w, composer, 6)
        val columnKeyHash = composer.P
        val columnLocals = composer.l()
        val columnModifier = l0.a_2.d(composer, fillMaxSize)
        composer.a0()
        if (composer.O) {
            composer.k(factory)
        } else {
            composer.k0()
        }
        Z.c_2.i(setPolicy, composer, columnPolicy)
        Z.c_2.i(setLocals, composer, columnLocals)
        if (composer.O || composer.I() != columnKeyHash) {
            n_2.q(columnKeyHash, composer, columnKeyHash, setKeyHash)
        }
        Z.c_2.i(setModifier, composer, columnModifier)
        G.c_2.d(composer, androidx.compose.foundation.layout.c_2.b(base, 0.1f))
        composer.W(905477908)
        // The offline destination is only listed when offline mode is enabled.
        val visibleDestinations = ArrayList<Destination>()
        for (item in NavigationItems.items) {
            val destination = item as Destination
            if (!(destination.target == KnownTypeEntry.Offline && !isOfflineEnabled)) {
                visibleDestinations.add(destination)
            }
        }
        for (destination in visibleDestinations) {
            // Selection is an exact string match of the route path against currentRoute.
            val selected = destination.target.id == currentRoute
            val label = Mg.a_2.I(destination.label, composer)
            composer.W(1714538123)
            // 536870912 is onItemSelected's doubled mark (bits 28-30). The per-item click
            // is rebuilt then, or when this destination compares different.
            val selectionChanged = ((flags and 0x70000000) == 536870912) or composer.f(destination)
            var rememberedClick = composer.I()
            if (selectionChanged || rememberedClick == empty) {
                rememberedClick = { onItemSelected(destination.target) }
                composer.h0(rememberedClick)
            }
            val onClick = rememberedClick as () -> Unit
            composer.p(false)
            // flags and 0x1c00000 passes showLabels' slot at the same bit position, so it
            // lands in the callee's slot 7.
            railItem(
                null, selected, onClick, destination.icon, destination.selectedIcon, label, 0L, showLabels, null, composer,
                flags and 0x1c00000, 321
            )
        }
        composer.p(false)
        composer.W(905498217)
        // The exit item exists only when onExit is non-null. Its icon is built once and
        // cached in exitIconCache.
        if (onExit != null) {
            val exitLabel = Mg.a_2.I(R.string.navigation_exit, composer)
            var exitIcon = exitIconCache
            if (exitIcon == null) {
                val width = 60.0f
                val height = width
                val builder = y0.e_2("Exit", width, height, 60.0f, 60.0f, 0L, 0, false, 224)
                val doorFill = K_2(E_2.d(4294967295L))
                val doorPath = Zg.n_2(2)
                doorPath.moveTo(11.6594f, 49.5f)
                doorPath.horizontalLineTo(31.4769f)
                doorPath.curveTo(35.1522f, 49.5f, 38.1363f, 46.5133f, 38.1363f, 42.8406f)
                doorPath.verticalLineTo(38.065f)
                doorPath.curveTo(38.1363f, 37.3209f, 37.5295f, 36.7141f, 36.7854f, 36.7141f)
                doorPath.curveTo(36.0414f, 36.7141f, 35.4346f, 37.3209f, 35.4346f, 38.065f)
                doorPath.verticalLineTo(42.8406f)
                doorPath.curveTo(35.4346f, 45.0226f, 33.6589f, 46.7982f, 31.4769f, 46.7982f)
                doorPath.horizontalLineTo(11.6594f)
                doorPath.curveTo(9.4774f, 46.7982f, 7.7018f, 45.0226f, 7.7018f, 42.8406f)
                doorPath.verticalLineTo(17.6594f)
                doorPath.curveTo(7.7018f, 15.4774f, 9.4774f, 13.7018f, 11.6594f, 13.7018f)
                doorPath.horizontalLineTo(31.4769f)
                doorPath.curveTo(33.6589f, 13.7018f, 35.4346f, 15.4774f, 35.4346f, 17.6594f)
                doorPath.verticalLineTo(22.7121f)
                doorPath.curveTo(35.4346f, 23.4561f, 36.0414f, 24.063f, 36.7854f, 24.063f)
                doorPath.curveTo(37.5295f, 24.063f, 38.1363f, 23.4561f, 38.1363f, 22.7121f)
                doorPath.verticalLineTo(17.6594f)
                doorPath.curveTo(38.1363f, 13.9841f, 35.1496f, 11.0f, 31.4769f, 11.0f)
                doorPath.horizontalLineTo(11.6594f)
                doorPath.curveTo(7.9841f, 11.0f, 5.0f, 13.9867f, 5.0f, 17.6594f)
                doorPath.verticalLineTo(42.8406f)
                doorPath.curveTo(5.0f, 46.5133f, 7.992f, 49.5f, 11.6594f, 49.5f)
                doorPath.close()
                y0.e_2.b(builder, doorPath.nodes, 0, doorFill, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f)
                val arrowFill = K_2(E_2.d(4294967295L))
                val arrowPath = A.A_2.f(44.4922f, 19.4153f)
                arrowPath.curveTo(43.9646f, 18.8876f, 43.1071f, 18.8876f, 42.582f, 19.4153f)
                arrowPath.curveTo(42.0543f, 19.943f, 42.0543f, 20.8005f, 42.582f, 21.3255f)
                arrowPath.lineTo(50.1544f, 28.8979f)
                arrowPath.horizontalLineTo(26.8699f)
                arrowPath.curveTo(26.1259f, 28.8979f, 25.519f, 29.5047f, 25.519f, 30.2488f)
                arrowPath.curveTo(25.519f, 30.9928f, 26.1259f, 31.5996f, 26.8699f, 31.5996f)
                arrowPath.horizontalLineTo(50.1517f)
                arrowPath.lineTo(42.582f, 39.172f)
                arrowPath.curveTo(42.0543f, 39.6997f, 42.0543f, 40.5572f, 42.582f, 41.0822f)
                arrowPath.curveTo(42.8459f, 41.3461f, 43.1889f, 41.4806f, 43.5345f, 41.4806f)
                arrowPath.curveTo(43.8802f, 41.4806f, 44.2232f, 41.3461f, 44.487f, 41.0822f)
                arrowPath.lineTo(54.3627f, 31.2066f)
                arrowPath.curveTo(54.8904f, 30.6789f, 54.8904f, 29.8214f, 54.3627f, 29.2964f)
                arrowPath.lineTo(44.4922f, 19.4153f)
                arrowPath.close()
                y0.e_2.b(builder, arrowPath.nodes, 0, arrowFill, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f)
                exitIcon = builder.c()
                exitIconCache = exitIcon
            }
            // 0x30 is a fixed mark for the constant false in slot 1.
            railItem(
                null, false, onExit, exitIcon, null, exitLabel, 0L, showLabels, null, composer,
                (flags and 0x1c00000) or 0x30, 337
            )
        }
        composer.p(false)
        G.c_2.d(composer, androidx.compose.foundation.layout.c_2.b(base, 0.1f))
        G.c_2.d(composer, androidx.compose.foundation.layout.c_2.d(base, miniPlayerOffset.value.value))
        composer.p(true)
        composer.W(1287586682)
        // Both offset lambdas are remembered with no key, so each is created once and kept
        // for the life of this slot.
        var rememberedEnterOffset = composer.I()
        if (rememberedEnterOffset == empty) {
            rememberedEnterOffset = OffsetLambda(21)
            composer.h0(rememberedEnterOffset)
        }
        val enterOffset = rememberedEnterOffset as (Int) -> Int
        composer.p(false)
        val enterTransition = y.E_2.g(enterOffset)
        composer.W(1287588154)
        var rememberedExitOffset = composer.I()
        if (rememberedExitOffset == empty) {
            rememberedExitOffset = OffsetLambda(21)
            composer.h0(rememberedExitOffset)
        }
        val exitOffset = rememberedExitOffset as (Int) -> Int
        composer.p(false)
        androidx.compose.animation.b_2.c(
            showMiniPlayer, null, enterTransition, y.E_2.h(exitOffset), null,
            h0.d_2.e(
                2044256660,
                // Handed on as a plain lambda: a class implementing a composable function type lacks the
                // erased invoke bridge that the runtime calls.
                MiniPlayerContent(
                    onNavigateToPlayer, Dp(miniPlayerSpace), innerPadding, miniPlayerState, miniPlayerEventHandler as (Boolean) -> Unit, showLabels,
                    currentTrailing as (@androidx.compose.runtime.Composable () -> Unit)?
                ).let { slot -> { scope: androidx.compose.animation.AnimatedVisibilityScope, c: o_2, _: Int -> composeWith(c) { slot(scope) } } },
                composer
            ),
            composer, 200064, 18
        )
        composer.p(true)
    }
    val scope = composer.r()
    if (scope != null) {
        // The restart passes currentColor and currentTrailing, the values resolved above,
        // not the raw arguments.
        scope.updateScope { restartComposer: o_2, _: Int ->
            NavigationRail(
                innerPadding, miniPlayerState, miniPlayerEventHandler, isMiniPlayerHidden, currentRoute, isOfflineEnabled,
                currentColor, showLabels, onNavigateToPlayer, onItemSelected, onExit, currentTrailing, restartComposer,
                changed or 1, changed1
            )
        }
    }
}

// The rail's exit icon, built on first use (com.bumptech.glide.e_2.b in the minified build).
private var exitIconCache: androidx.compose.ui.graphics.vector.ImageVector? = null

/**
 * One rail entry (a.b_2.l in the minified build, an app composable): [selectedIcon] (or [icon]
 * when it has none) while [selected], [icon] otherwise, with [label] under it when [showLabels].
 */
@Suppress("UNUSED_PARAMETER")
private fun railItem(
    modifier: androidx.compose.ui.Modifier?,
    selected: Boolean,
    onClick: () -> Unit,
    icon: androidx.compose.ui.graphics.vector.ImageVector,
    selectedIcon: androidx.compose.ui.graphics.vector.ImageVector?,
    label: String,
    color: Long,
    showLabels: Boolean,
    interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource?,
    composer: o_2,
    changed: Int,
    default: Int,
) = minified.composeWith(composer) {
    androidx.compose.material3.NavigationRailItem(
        selected = selected,
        onClick = onClick,
        icon = {
            androidx.compose.material3.Icon(if (selected && selectedIcon != null) selectedIcon else icon, label)
        },
        modifier = modifier ?: androidx.compose.ui.Modifier,
        label = if (showLabels) ({ androidx.compose.material3.Text(label) }) else null,
        alwaysShowLabel = showLabels,
        interactionSource = interactionSource,
    )
}
