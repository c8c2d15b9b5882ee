package app.tabs

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.home.HomeState
import app.home.StationType
import app.ui.steps.StepContentLambda
import kotlinx.coroutines.CoroutineScope

/**
 * The home's tab row over the pager's pages: the first commit's, StepContentLambda 3 (its labels
 * SettingsItemLambda 2: stations, podcasts and the selected country's code); a tap scrolls the
 * pager to that tab. [modifier] is the collapsing header's (its offset).
 */
@Composable
fun HomeTabBar(insets: PaddingValues, pageTypes: List<StationType>, state: HomeState, scope: CoroutineScope, pagerState: PagerState, modifier: Modifier) {
    StepContentLambda(insets, ArrayList(pageTypes), state, scope, pagerState, 3)(modifier, currentComposer, 0)
}
