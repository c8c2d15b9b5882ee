/*
 * Holds the email screen's mode and error message in state flows and also exposes them merged into
 * one flow of MappedFlow wrappers.
 */
package app.auth.email

import androidx.lifecycle.ViewModel
import auth.session.DragDropUtils
import auth.session.Session
import app.flows.MappedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flattenMerge
import kotlinx.coroutines.flow.flowOf

class EmailViewModel(
    session: Session,
    dragDropUtils: DragDropUtils
) : ViewModel() {
    private val modeState = MutableStateFlow(EmailStatus.DEFAULT)
    val mode = modeState
    private val errorState = MutableStateFlow<String?>(null)
    val error = errorState

    /**
     * flattenMerge collects both mapped flows concurrently, so their emissions interleave in
     * arrival order.
     */
    val combinedState =
        flowOf(MappedFlow(error, 8), MappedFlow(mode, 9)).flattenMerge()
}
