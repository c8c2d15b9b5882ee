/*
 * Suspends while ComposeUtils stores the given tab's ordinal as the selected index for the pager
 * state.
 */
package app.ui3

import androidx.compose.foundation.pager.PagerState
import app.ui.compose.ComposeUtils
import ui.tabs.ClickEvent

class TabPersistCoroutine(val instance: PagerState, val param: ClickEvent) {
    suspend fun run() {
        ComposeUtils.persistTabIndex(instance, param.ordinal)
    }
}
