package app.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Hides the modal sheet, then clears its shown flag once the sheet is no longer visible. */
@OptIn(ExperimentalMaterial3Api::class)
fun launchModalState(sheetState: SheetState, scope: CoroutineScope, shown: MutableState<Boolean>) {
    scope.launch { sheetState.hide() }.invokeOnCompletion {
        if (!sheetState.isVisible) shown.value = false
    }
}
