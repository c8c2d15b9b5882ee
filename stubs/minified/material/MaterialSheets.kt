// Invented names for material3 ModalBottomSheet state: SheetState and rememberModalBottomSheetState.
@file:OptIn(ExperimentalMaterial3Api::class)

package material

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composer
import minified.composeValue
import minified.isDefault

typealias BottomSheetStatus = androidx.compose.material3.SheetState

typealias SheetState = androidx.compose.material3.SheetState

/** rememberModalBottomSheetState(skipPartiallyExpanded) with its `$default` mask (confirmValueChange never passed). */
private fun remembered(skipPartiallyExpanded: Boolean, composer: Composer, default: Int): SheetState =
    composeValue(composer) { rememberModalBottomSheetState(if (default.isDefault(0)) false else skipPartiallyExpanded) }

/**
 * Both methods drop the changed bits and forward alike.
 */
object SheetStates {
    @JvmStatic
    fun remember(skipPartiallyExpanded: Boolean, composer: Composer, changed: Int, default: Int): SheetState =
        remembered(skipPartiallyExpanded, composer, default)

    @JvmStatic
    fun rememberSheetState(skipPartiallyExpanded: Boolean, composer: Composer, changed: Int, default: Int): SheetState =
        remembered(skipPartiallyExpanded, composer, default)
}
