@file:Suppress("UNCHECKED_CAST")

package offlineui

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import app.events.EventHandler
import kotlinx.coroutines.CoroutineScope

/** The first commit's EventHandler over d_2.h's untyped state cells and handler (the offline page's sheet). */
fun SheetActionHandler(
    dialogVisible: MutableState<Any?>,
    actionHandler: (Any?) -> Any?,
    sheetState: SheetState,
    scope: CoroutineScope,
    sheetVisible: MutableState<Any?>,
    kind: Int,
) = EventHandler(dialogVisible as MutableState<Boolean>, actionHandler as (Any) -> Unit, sheetState, scope, sheetVisible as MutableState<Boolean>, kind)
