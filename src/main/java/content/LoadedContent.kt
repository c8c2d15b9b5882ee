package content

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.catalog.ItemClick
import app.ui3.TabEventRouter
import com.norrelor.android.resources.R
import theme.LocalDimens
import ui.tabs.ActiveTabChanged
import ui.tabs.ClickEvent
import ui.tabs.Content
import ui.tabs.ItemSelected
import com.bumptech.glide.c

/**
 * The loaded favourites: a header with the edit toggle, the Stations/Podcasts tabs (podcasts only
 * when showPodcasts and the content allow them) and the selected tab's grid (e_2.c). A station click
 * selects it and opens the player; a podcast click selects it and opens its page (TabEventRouter).
 */
@Composable
internal fun LoadedContent(
    content: Content,
    onAction: (Any) -> Unit,
    padding: PaddingValues,
    showPodcasts: Boolean,
    onOpenPlayer: () -> Unit,
    onOpenPodcast: (Any) -> Unit,
    onMove: (Any, Int) -> Unit,
    onDelete: (Any) -> Unit
) {
    val isEditing = rememberSaveable { mutableStateOf(false) }
    val tabs = if (showPodcasts && content.isPodcastsEnabled) ClickEvent.tabs else listOf(ClickEvent.Stations)
    val dimens = LocalDimens.current
    Column(Modifier.fillMaxSize().padding(top = padding.calculateTopPadding())) {
        Row(
            Modifier.fillMaxWidth().padding(start = dimens.horizontalPadding, end = dimens.spacingSmall),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                stringResource(R.string.navigation_favorites),
                Modifier.weight(1f),
                style = MaterialTheme.typography.titleLarge
            )
            IconButton(onClick = { isEditing.value = !isEditing.value }) {
                Icon(if (isEditing.value) Icons.Filled.Check else Icons.Filled.Edit, null)
            }
        }
        val selectedTab = if (content.selectedTab in tabs) content.selectedTab else ClickEvent.Stations
        if (tabs.size > 1) {
            TabRow(selectedTabIndex = tabs.indexOf(selectedTab)) {
                tabs.forEach { tab ->
                    Tab(
                        selected = tab == selectedTab,
                        onClick = { onAction(ActiveTabChanged(tab)) },
                        text = {
                            Text(
                                stringResource(
                                    when (tab) {
                                        ClickEvent.Stations -> R.string.section_stations
                                        ClickEvent.Podcasts -> R.string.section_podcasts
                                    }
                                )
                            )
                        }
                    )
                }
            }
        }
        val onItemClick: (Any) -> Unit = when (selectedTab) {
            ClickEvent.Stations -> remember(onAction, onOpenPlayer) {
                { item ->
                    onAction(ItemSelected((item as ItemClick).permalink))
                    onOpenPlayer()
                }
            }
            ClickEvent.Podcasts -> remember(onAction, onOpenPodcast) { TabEventRouter({ onAction(it!!) }, { onOpenPodcast(it!!) }, 0) }
        }
        // Keyed on the tab, so each tab keeps its own grid state and local order.
        key(selectedTab) {
            c(
                Modifier.fillMaxSize(),
                selectedTab,
                when (selectedTab) {
                    ClickEvent.Stations -> content.stations
                    ClickEvent.Podcasts -> content.podcasts
                },
                padding,
                isEditing.value,
                onMove,
                onDelete,
                onItemClick
            )
        }
    }
}
