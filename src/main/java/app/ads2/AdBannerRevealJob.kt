/*
 * Scrolls the list back to reveal a newly available ad view, then records whether one exists.
 */
package app.ads2

import android.view.View
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState

suspend fun revealAdBanner(
    adView: View?,
    scrollState: LazyListState,
    currentScrollOffset: Float,
    visibleState: MutableState<Boolean>
) {
    if (!visibleState.value && adView != null) {
        // Scrolling by the negated offset moves back toward the start.
        scrollState.animateScrollBy(-currentScrollOffset)
    }
    visibleState.value = adView != null
}
