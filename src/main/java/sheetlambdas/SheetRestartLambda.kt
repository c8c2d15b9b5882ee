/*
 * Keeps every argument of one ModalBottomSheetContent call, so that the same sheet, state and
 * handlers can be passed again when the call is repeated.
 */
package sheetlambdas

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.chapter.ChapterItem
import app.chapter.ChapterItemDynamicState
import app.proxy.ModalBottomSheetContent

/** Restarts app.proxy.ModalBottomSheetContent with its arguments when its scope is invalidated. */
class SheetRestartLambda(
    private val enabled: Boolean,
    private val header: ChapterItem,
    private val title: String?,
    private val body: ChapterItemDynamicState,
    private val contentWindowInsets: WindowInsets,
    private val sheetState: SheetState,
    private val showModal: MutableState<Any?>,
    private val actionHandler: (Any?) -> Unit,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * The runtime's int is ignored; the restarted call uses the captured changed flags instead.
     */
    override fun invoke(composer: Composer, ignored: Int) {
        // "changed or 1" sets the lowest bit, so a captured 6 becomes 7. The result goes through
        // Z.c_2.k before the call.
        ModalBottomSheetContent(
            enabled, header, title, body, contentWindowInsets, sheetState, showModal, actionHandler, composer, Z.c_2.k(changed or 1)
        )
    }
}
