// Invented name for PagerState.animateScrollToPage with its default offset and animation.
package app.pager

import androidx.compose.foundation.pager.PagerState

suspend fun selectTab(state: PagerState, page: Int) = state.animateScrollToPage(page)
