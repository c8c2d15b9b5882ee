package sheetcontent

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import app.chapter.ChapterItem
import app.chapter.ChapterItemDynamicState
import app.radio3.NorreLorSheet
import minified.composeWith

/**
 * The episode sheet's body (app.proxy.ModalBottomSheetContent): the first commit's NorreLorSheet,
 * called through its own invoke, as it lacks the erased one a composable lambda calls.
 */
fun SheetBodyLambda(
    actionHandler: (Any?) -> Unit,
    header: ChapterItem,
    title: String?,
    body: ChapterItemDynamicState,
    enabled: Boolean,
): (ColumnScope, Composer, Int) -> Unit {
    val sheet = NorreLorSheet(actionHandler, header, title, body, enabled)
    return { scope, composer, _ -> composeWith(composer) { sheet(scope) } }
}
