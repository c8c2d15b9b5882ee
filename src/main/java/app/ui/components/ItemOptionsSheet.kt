package app.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ListItem
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.player.sheet.SheetOptions
import app.player.sheet.SheetTarget

/**
 * A bottom sheet of [options] for [target], under an optional [title]; dismissing it clears
 * [sheetVisible]. Options can be chosen only when [isEnabled].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ItemOptionsSheet(
    isEnabled: Boolean,
    target: SheetTarget,
    title: String?,
    options: SheetOptions?,
    insets: WindowInsets,
    sheetState: SheetState,
    sheetVisible: MutableState<Boolean>,
    onOptionSelected: (Any?) -> Unit,
) {
    ModalBottomSheet(
        onDismissRequest = { sheetVisible.value = false },
        sheetState = sheetState,
        contentWindowInsets = { insets },
    ) {
        if (title != null) ListItem(headlineContent = { Text(title) })
        for (option in options?.options.orEmpty()) {
            ListItem(
                headlineContent = { Text(option) },
                modifier = Modifier.clickable(enabled = isEnabled) { onOptionSelected(option) },
            )
        }
    }
}
