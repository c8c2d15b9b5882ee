package components

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.graphics.Color
import minified.composeWith

object BottomSheets {
    /**
     * The app's modal bottom sheet (app.proxy.ModalBottomSheetContent): material3's sheet while
     * [showModal] holds, [windowInsets] around its content and [scrimColor] over the page; a
     * dismiss clears the flag. [title] heads the sheet's column and [content] follows it.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    fun modalBottomSheet(
        sheetState: SheetState,
        windowInsets: WindowInsets,
        scrimColor: Long,
        showModal: MutableState<Any?>,
        title: ComposableLambda,
        content: ComposableLambda,
        composer: Composer,
        changed: Int,
    ) = composeWith(composer) {
        if (showModal.value == true) {
            ModalBottomSheet(
                onDismissRequest = { showModal.value = false },
                sheetState = sheetState,
                scrimColor = Color(scrimColor.toULong()),
                contentWindowInsets = { windowInsets },
            ) {
                title.invoke(currentComposer, 0)
                content.invoke(this, currentComposer, 0)
            }
        }
    }
}
