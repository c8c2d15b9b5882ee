/*
 * Builds composable content lambdas for a row of playback speed choices and for a tab row of feed
 * actions. Each wraps the given callback in a remembered lambda, so recomposition keeps the same
 * click handler while its keys are unchanged.
 */
package app.ui.flow2

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.items.FeedAction
import app.player.PlaybackSpeed
import content.ContentState
import app.ui.content.LoadedContentState
import app.ui.support.TypefaceCompatBase.Companion.SpeedOption as AnimatedSpeedOption
import app.ui.tabs.SelectableTabRow
import app.ui.tabs.TabLabel

fun playbackSpeedOptions(
    flag: Boolean,
    selectedSpeed: PlaybackSpeed,
    callback: (PlaybackSpeed) -> Unit,
): @Composable FlowRowScope.() -> Unit = {
    PlaybackSpeed.options
        .filter { it != PlaybackSpeed.Half && it != PlaybackSpeed.ThreeQuarters }
        .forEach { option ->
            val localCallback = remember(callback, option) { { callback(option) } }
            // Half and ThreeQuarters are left out; every remaining option shares the one enabled
            // flag and the same selected speed.
            AnimatedSpeedOption(
                enabled = flag,
                speed = option,
                selectedSpeed = selectedSpeed,
                onClick = localCallback
            )
        }
}

fun actionTabs(
    flag: ContentState,
    callback: (FeedAction) -> Unit,
    compact: Boolean,
): @Composable (FeedAction) -> Unit = { item ->
    // Only loaded content with tabs shows the tab row
    if (flag is LoadedContentState && flag.tabs.isNotEmpty()) {
        val tabs = flag.tabs
        // An item not among the tabs gives index -1.
        val selectedIndex = tabs.indexOf(item)
        // Keyed only on callback, so a new callback instance rebuilds the handler.
        val localCallback = remember(callback) { { tab: FeedAction -> callback(tab) } }
        SelectableTabRow(
            tabs = tabs,
            selectedIndex = selectedIndex,
            onTabClicked = localCallback,
        ) { tab -> TabLabel(tab = tab, compact = compact) }
    }
}
