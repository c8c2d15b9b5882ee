// Minified names of foundation pager.
package L

import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composer
import minified.composeValue

typealias e_2 = PagerState

object L_2 {
    /** rememberPagerState(initialPage, pageCount); the minifier dropped initialPageOffsetFraction. */
    @JvmStatic
    fun b(initialPage: Int, pageCount: Function0<*>, composer: Composer, changed: Int): PagerState =
        composeValue(composer) { rememberPagerState(initialPage) { pageCount() as Int } }
}

/** PagerState.currentPage. */
fun PagerState.j(): Int = currentPage
