/*
 * Tab rows built on Material 3: SelectableTabRow draws one Tab per item and passes the tapped item
 * back, while TabLabel maps an info tab to its localized name in a size that depends on the
 * window.
 */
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

/** A row of [tabs] (a station page's info tabs, the home's tabs); [selectedIndex] -1 (no tab selected) draws no indicator. */
@Composable
fun <T> SelectableTabRow(tabs: List<T>, selectedIndex: Int, onTabClicked: (T) -> Unit, modifier: Modifier = Modifier, content: @Composable (T) -> Unit) {
    // TabRow needs a valid index, so -1 is clamped to 0; the indicator checks the real
    // selectedIndex against the positions, so -1 or an index past the last tab draws none, and no
    // tab is marked selected.
    TabRow(selectedTabIndex = selectedIndex.coerceAtLeast(0), modifier = modifier, indicator = { positions ->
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
    // With no else branch, this when compiles only while it names every FeedAction value.
    val name = when (tab) {
        FeedAction.Podcasts -> R.string.section_podcasts
        FeedAction.Playlist -> R.string.radio_tab_playlist
        FeedAction.Schedule -> R.string.radio_tab_schedule
    }
    Text(stringResource(name), style = if (compact) MaterialTheme.typography.labelMedium else MaterialTheme.typography.titleSmall)
}
