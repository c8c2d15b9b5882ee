package app.radio2

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.actions.ContentAction

/**
 * ContentItemSlot's Listener branch, moved out of it unchanged. Left out of the build: Listener,
 * TwoSlotLayout and app.actions.ContentAction exist nowhere, and nothing builds a Listener (see
 * build/excluded.txt).
 */
class ContentItemSlotWaitingKinds(
    private val item: ContentState,
    private val onSelect: (Any?) -> Unit,
) {
    @Composable
    fun invoke() {
        when (item) {
            is Listener -> {
                // Keyed on onSelect, so the action is rebuilt only when the callback changes.
                val action = remember(onSelect) { ContentAction(1, onSelect) }
                TwoSlotLayout(item.id, Modifier.fillMaxSize(), onClick = action)
            }
        }
    }
}
