package app.ui.components

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import app.player.sheet.SheetOptions
import app.player.sheet.SheetTarget
import app.proxy.ModalBottomSheetContent

/**
 * The item options sheet as SettingsScreenContent 1 calls it: the first commit's episode sheet
 * (ModalBottomSheetContent). An episode with no state yet shows as new, as on the podcast page.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("UNCHECKED_CAST")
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
) = ModalBottomSheetContent(
    isEnabled, target, title, options ?: SheetOptions(false, 0, false, null), insets, sheetState,
    sheetVisible as MutableState<Any?>, onOptionSelected, currentComposer, 0,
)
