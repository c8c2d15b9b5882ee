package app.ui.tabs

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.items.FeedAction
import com.norrelor.android.resources.R

/** A station page's info tabs; [selectedIndex] -1 (no tab selected) draws no indicator. */
@Composable
fun SelectableTabRow(tabs: List<FeedAction>, selectedIndex: Int, onTabClicked: (FeedAction) -> Unit, content: @Composable (FeedAction) -> Unit) {
    TabRow(selectedTabIndex = selectedIndex.coerceAtLeast(0), indicator = { positions ->
        if (selectedIndex in positions.indices) TabRowDefaults.SecondaryIndicator(Modifier.tabIndicatorOffset(positions[selectedIndex]))
    }) {
        tabs.forEachIndexed { index, tab ->
            Tab(selected = index == selectedIndex, onClick = { onTabClicked(tab) }, text = { content(tab) })
        }
    }
}

/** An info tab's name; [compact] (a narrow window) sets it smaller. */
@Composable
fun TabLabel(tab: FeedAction, compact: Boolean) {
    val name = when (tab) {
        FeedAction.Podcasts -> R.string.section_podcasts
        FeedAction.Playlist -> R.string.radio_tab_playlist
        FeedAction.Schedule -> R.string.radio_tab_schedule
    }
    Text(stringResource(name), style = if (compact) MaterialTheme.typography.labelMedium else MaterialTheme.typography.titleSmall)
}
