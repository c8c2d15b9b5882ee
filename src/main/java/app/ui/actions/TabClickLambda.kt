package app.ui.actions

import app.home.HomeState
import app.home.StationType
import app.pager.selectTab
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Kind 4: a tapped home tab scrolls the pager to the tab's page (com.bumptech.glide.e_2.e). */
class TabClickLambda(
    private val scope: CoroutineScope,
    private val pagerState: L.e_2,
    private val state: HomeState,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(tab: Any?): Any? =
        scope.launch { selectTab(pagerState, com.bumptech.glide.e_2.e(tab as StationType, state)) }
}
