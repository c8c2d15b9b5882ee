package ads.player

import ads.config.VlybyAdConfig
import androidx.compose.runtime.MutableState
import app.chapter.ChapterItem
import app.chapter.PlayState
import app.feed.data.ItemSelected
import app.feed.data.PlayChapter
import app.feed.data.PlaybackRequest
import app.ui.closePanel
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
        // Any pending job is cancelled first, so at most one delayed timer can set the flag.
        adJob.value?.cancel()
        adJob.value = scope.launch {
            delayedFlagSetter(adConfig, adObscuresPlayerUiState)
        }
        // Cleared right after launching; the new job sets it back to true only after its delay.
        adObscuresPlayerUiState.value = false
        isPlayRequested.value = false
    }
}

internal class ValueConfirmHandler(
    private val firstInput: MutableState<String>,
    private val secondInput: MutableState<String>,
    private val onConfirm: (ValueInput) -> Unit,
    private val onDismiss: () -> Unit,
    private val invalidInput: MutableState<Boolean>
) : () -> Unit {
    override operator fun invoke() {
        // Blank or non-numeric input counts as 0, e.g. "5" and "" confirm ValueInput(5, 0).
        val firstValue = firstInput.value.toIntOrNull() ?: 0
        val secondValue = secondInput.value.toIntOrNull() ?: 0
        // Both values below one are rejected
        if (firstValue < 1 && secondValue < 1) {
            invalidInput.value = true
        } else {
            // Reached when at least one value is 1 or more; the other may still be 0 or negative.
            onConfirm(ValueInput(firstValue, secondValue))
            onDismiss()
        }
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
        // The panel closes before the selection is reported, unless the entry is marked stayOpen.
        if (!entry.stayOpen) {
            closePanel(panelState, scope, panelVisible)
        }
        onAction(ItemSelected(entry.id))
    }
}

internal class PlayRequestHandler(
    private val filter: PlayState,
    private val chapter: ChapterItem,
    private val onAction: (PlaybackRequest) -> Unit,
    private val onDismiss: () -> Unit,
    private val filterState: MutableState<PlayState>
) : () -> Unit {
    override operator fun invoke() {
        // An Unplayed filter is widened to All before the play request is sent.
        if (filter == PlayState.Unplayed) {
            filterState.value = PlayState.All
        }
        Logger.log("Requesting play for: ${chapter.id}")
        onAction(PlaybackRequest(PlayChapter(chapter.id)))
        onDismiss()
    }
}
