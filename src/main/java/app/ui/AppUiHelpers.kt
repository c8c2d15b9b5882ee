@file:Suppress("UNCHECKED_CAST")

package app.ui

import V.C1_2
import Z.*
import Z.o_2
import ads.config.VlybyAdConfig
import app.miniplayer.MiniPlayerState
import navrail.MiniPlayerSlot
import navrail.NavRailSlot

/** The main screen's bar layout (ResponsiveLayout): moved from UiHelpers.MiniPlayerBar. */
object AppUiHelpers {

    fun navigationScaffold(
        miniPlayerState: MiniPlayerState,
        playbackState: VlybyAdConfig?,
        miniPlayerEventHandler: (Any?) -> Any?,
        currentRoute: String?,
        isQueueVisible: Boolean,
        onNavigateToPlayer: () -> Unit,
        onItemSelected: (Any?) -> Unit,
        position: ((Any?, Any?) -> Any?)?,
        content: h0.c_2?,
        composer: o_2,
        changed: Int
    ) {
        composer.Y(-1900013929)
        var dirty = if ((changed and 6) == 0) {
            (if (if ((changed and 8) == 0) composer.f(miniPlayerState) else composer.h(miniPlayerState)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.h(playbackState)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.h(miniPlayerEventHandler)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.f(currentRoute)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composer.g(isQueueVisible)) 16384 else 8192)
        }
        if ((0x30000 and changed) == 0) {
            dirty = dirty or (if (composer.h(onNavigateToPlayer)) 131072 else 65536)
        }
        val dirtyWithItems = (if ((0x180000 and changed) == 0) {
            dirty or (if (composer.h(onItemSelected)) 1048576 else 524288)
        } else {
            dirty
        }) or 0xc00000
        val currentPosition: ((Any?, Any?) -> Any?)?
        if (((if ((0x6000000 and changed) == 0) dirtyWithItems or (if (composer.h(content)) 67108864 else 33554432) else dirtyWithItems) and 0x2492493) == 38347922 &&
            composer.x()
        ) {
            composer.Q()
            currentPosition = position
        } else {
            // A null route never hides the rail.
            val hideRail = if (currentRoute != null) {
                com.bumptech.glide.c_2.K(currentRoute)
            } else {
                false
            }
            // The rail fades to 0 when hidden and back to 1, rather than being removed.
            val railAlpha = z.h_2.b(if (hideRail) 0.0f else 1.0f, null, "NavRailAnimation", composer, 3072, 22)
            composer.W(1540105726)
            var remembered = composer.I()
            if (remembered == Z.l_2.a) {
                remembered = androidx.compose.runtime.d_2.f(0.0f)
                composer.h0(remembered)
            }
            // Starts at 0 and is shared by both slots, so they read and write the same width.
            val railWidth = remembered as Z.C0_2
            composer.p(false)
            C1_2.a(
                null,
                null,
                h0.d_2.e(
                    805944754,
                    MiniPlayerSlot(
                        railAlpha, railWidth, miniPlayerState, miniPlayerEventHandler as (Boolean) -> Unit, onNavigateToPlayer, null,
                        isQueueVisible, currentRoute, onItemSelected
                    ),
                    composer
                ),
                null,
                null,
                0,
                0L,
                0L,
                null,
                h0.d_2.e(-807569240, NavRailSlot(content, playbackState, currentRoute, railWidth, 1), composer),
                composer,
                805306752,
                507
            )
            currentPosition = null
        }
        val scope = composer.r()
        if (scope != null) {
            scope.updateScope { nextComposer, _ ->
                navigationScaffold(
                    miniPlayerState, playbackState, miniPlayerEventHandler, currentRoute, isQueueVisible,
                    onNavigateToPlayer, onItemSelected, currentPosition, content, nextComposer, changed or 1
                )
            }
        }
    }
}
