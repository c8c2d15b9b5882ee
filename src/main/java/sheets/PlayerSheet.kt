package sheets

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberCoroutineScope
import app.chapter.ChapterItemDynamicState
import app.playerstate.PlayerScreenState
import app.playerstate.PodcastState
import minified.composeWith
import ui.norrelor.NorrelorContent

/**
 * The playing episode's sheet, which app.ui.navigation.NorreLorScaffold draws while [shown] is
 * set: material3's modal sheet around the first commit's rows, ui.norrelor.NorrelorContent 1
 * ([onSpeed] takes the speed picked; the show, mark as played, the download or its deletion by the
 * episode's [options], and the timer go to [onEvent] as chapter events).
 */
object PlayerSheet {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun render(
        state: PlayerScreenState,
        insets: WindowInsets,
        sheetState: SheetState,
        shown: MutableState<Any?>,
        options: ChapterItemDynamicState,
        onEvent: (Any?) -> Unit,
        onSpeed: (Any?) -> Unit,
        composer: Composer,
        changed: Int,
    ) = composeWith(composer) {
        if (shown.value == true && state.contentState is PodcastState) {
            val scope = rememberCoroutineScope()
            ModalBottomSheet(onDismissRequest = { shown.value = false }, sheetState = sheetState, contentWindowInsets = { insets }) {
                NorrelorContent(state, onSpeed, sheetState, scope, shown, onEvent, options).invoke(this, currentComposer, 0)
            }
        }
    }
}
