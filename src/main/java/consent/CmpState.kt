package consent

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Whether the consent notice (the CMP) is on screen; ads wait while it is visible or loading.
 * ConsentManager sets [state] when it opens the notice, ConsentPresentListener clears it.
 */
open class CmpState {
    val state = MutableStateFlow(false)
    val isVisible: StateFlow<Boolean> = state
    val isLoading = MutableStateFlow(false)
}
