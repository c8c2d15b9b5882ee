/*
 * Sends each bottom-sheet option to the matching callback.
 */
package ads.player

import ads.player.bridge.AdStatus
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.jvm.internal.Ref
import logging.Logger
import options.SheetOption
import timing.AdTiming

internal class SheetOptionHandler(
    private val onOpen: () -> Unit,
    private val onEdit: () -> Unit,
    private val onShare: () -> Unit,
    private val onRemove: () -> Unit,
    private val sheetVisible: MutableState<Boolean>
) : (SheetOption) -> Unit {
    override fun invoke(option: SheetOption) {
        // The when covers Open, Edit, Share, Remove and Dismiss.
        when (option) {
            SheetOption.Open -> onOpen()
            SheetOption.Edit -> onEdit()
            SheetOption.Share -> onShare()
            SheetOption.Remove -> onRemove()
            // Only Dismiss hides the sheet here. The other four options leave sheetVisible
            // unchanged, so their callbacks must close the sheet if that is needed.
            SheetOption.Dismiss -> {
                sheetVisible.value = false
            }
        }
    }
}
