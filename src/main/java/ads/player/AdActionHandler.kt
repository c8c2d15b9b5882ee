/*
 * Cancels any pending ad timer, starts a fresh one that later sets the obscuring flag, and clears
 * the visible ad and play-request flags. A second handler closes a panel and reports which menu
 * entry was picked. Both are plain function objects, so they can be passed wherever a no-argument
 * callback is expected.
 */
package ads.player

import ads.config.VlybyAdConfig
import androidx.compose.runtime.MutableState
import app.chapter.ChapterItem
import app.chapter.PlayState
import app.feed.data.ItemSelected
import app.feed.data.PlayChapter
import app.feed.data.PlaybackRequest
import app.ui.launchModalState as closePanel
import input.ValueInput
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import logging.Logger
import menu.MenuEntry
import panel.PanelState

internal class AdActionHandler(
    private val scope: CoroutineScope,
    private val adJob: MutableState<Job?>,
    private val adConfig: VlybyAdConfig,
    private val adObscuresPlayerUiState: MutableState<Boolean>,
    private val isPlayRequested: MutableState<Boolean>
) : () -> Unit {
    override operator fun invoke() {
        // Cancelling first keeps only one timer alive in adJob at a time.
        adJob.value?.cancel()
        adJob.value = scope.launch {
            delayedFlagSetter(adConfig, adObscuresPlayerUiState)
        }
        // Both flags are cleared at once, while the launched coroutine waits its delay before
        // setting the obscuring flag back to true.
        adObscuresPlayerUiState.value = false
        isPlayRequested.value = false
    }
}

internal class MenuEntryClickHandler(
    private val entry: MenuEntry,
    private val panelState: PanelState,
    private val scope: CoroutineScope,
    private val panelVisible: MutableState<Boolean>,
    private val onAction: (ItemSelected) -> Unit
) : () -> Unit {
    override operator fun invoke() {
        // Entries marked stayOpen leave the panel showing, and the selection is still reported.
        if (!entry.stayOpen) {
            closePanel(panelState, scope, panelVisible)
        }
        // This runs after the close request, so the action sees the panel already being closed.
        onAction(ItemSelected(entry.id))
    }
}
