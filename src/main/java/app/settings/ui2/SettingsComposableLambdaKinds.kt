/*
 * Draws a screen body inside the given inner padding. The untyped fields are cast to the display
 * state, navigator and event handler. ScreenContent receives them together with the display mode
 * and the device orientation. A change mask lets the whole body be skipped when the padding is
 * unchanged.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.settings.ui2

import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalConfiguration
import display.DisplayState
import events.EventHandler
import navigation.Navigator
import screens.ScreenContent

/**
 * SettingsComposableLambda's case 2 (a screen's scaffold body), moved out of it unchanged. Left
 * out of the build: screens.ScreenContent, display.DisplayState and events.EventHandler exist
 * nowhere, and nothing tells what that screen draws (see build/excluded.txt).
 */
class SettingsComposableLambdaKinds(
    @JvmField val content: Any?,
    @JvmField val modifier: Any?,
    @JvmField val onClick: Any?,
    @JvmField val caseIndex: Int,
) {
    private fun screenContent(innerPadding: G.l0_2, composer: Composer, changed: Int): Any {
        var dirty = changed
        // No change bits came from the caller, so the composer compares the padding itself: 4
        // means changed, 2 means unchanged.
        if ((dirty and 6) == 0) {
            dirty = dirty or (if (composer.changed(innerPadding)) 4 else 2)
        }
        // Skips only when the padding is known to be unchanged and the composer allows skipping.
        if ((dirty and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val state = content as DisplayState
            val showsHeader = state.showsHeader
            // Read from LocalConfiguration, so a rotation recomposes this body.
            val orientation = composer.consume(LocalConfiguration).orientation
            val isCompact = state.isCompact
            val isExpanded = state.isExpanded
            // The padding's change bits shift three places to land on ScreenContent's second
            // argument.
            ScreenContent(
                modifier as Navigator,
                innerPadding,
                showsHeader,
                onClick as EventHandler,
                state.mode,
                isCompact,
                isExpanded,
                orientation,
                composer,
                ((dirty shl 3) and 0x70) or 0x1000,
            )
        }
        return Unit
    }
}
