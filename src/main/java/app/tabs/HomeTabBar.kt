package app.tabs

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.home.HomeState
import app.home.StationType
import app.pager.selectTab
import app.ui.util.endPadding
import app.ui.util.startPadding
import com.norrelor.android.resources.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import theme.LocalDimens

/** The home's tab row over the pager's pages; a tap scrolls the pager to that tab. */
@Composable
fun HomeTabBar(insets: PaddingValues, pageTypes: List<StationType>, state: HomeState, scope: CoroutineScope, pagerState: PagerState) {
    TabRow(
        selectedTabIndex = pagerState.currentPage,
        modifier = Modifier.padding(start = insets.startPadding(), end = insets.endPadding(), top = LocalDimens.current.spacing),
    ) {
        pageTypes.forEachIndexed { index, type ->
            Tab(
                selected = pagerState.currentPage == index,
                onClick = { scope.launch { selectTab(pagerState, index) } },
                text = {
                    val title = when (type) {
                        StationType.Stations -> R.string.radios
                        StationType.Podcasts -> R.string.shows
                        StationType.RecentBroadcasts -> R.string.country
                    }
                    Text(stringResource(title))
                },
            )
        }
    }
}
