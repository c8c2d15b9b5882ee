package content

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.expandIn
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectDragGesturesAfterLongPress
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.catalog.ItemClick
import app.ui3.TabEventRouter
import coil.compose.AsyncImage
import common.DraggableItem
import com.bumptech.glide.d_2
import com.norrelor.android.resources.R
import theme.LocalDimens
import ui.snap.ChannelCollector
import ui.snap.SnapState
import ui.snap.onDrag
import ui.tabs.ActiveTabChanged
import ui.tabs.ClickEvent
import ui.tabs.Content
import ui.tabs.ItemSelected

/**
 * The loaded favourites: a header with the edit toggle, the Stations/Podcasts tabs (podcasts only
 * when showPodcasts and the content allow them) and the selected tab's grid. A station click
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
            FavoritesGrid(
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

/**
 * One tab's favourites, in the layout of the grid in e_2.kt: a local copy of the list shows drag
 * moves at once and only the drop is reported (onItemMoved with the item at its new index). Drags
 * start after a long press, only while editing; the list given resets the local copy.
 */
@Composable
private fun FavoritesGrid(
    type: ClickEvent,
    favorites: List<ItemClick>,
    innerPadding: PaddingValues,
    isEditing: Boolean,
    onItemMoved: (Any, Int) -> Unit,
    onDeleteClicked: (Any) -> Unit,
    onItemClick: (Any) -> Unit
) {
    val items = remember { mutableStateOf(favorites) }
    val gridState = rememberLazyGridState()
    val scope = rememberCoroutineScope()
    val dragDropState = remember(gridState) {
        SnapState(
            gridState,
            scope,
            { from, to -> items.value = items.value.toMutableList().apply { add(to, removeAt(from)) } },
            { from, to -> if (from != to) onItemMoved(items.value[to], to) }
        )
    }
    LaunchedEffect(dragDropState) {
        ChannelCollector(dragDropState, gridState).collect()
    }
    val dimens = LocalDimens.current
    if (favorites.isEmpty()) {
        Column(
            Modifier.padding(bottom = innerPadding.calculateBottomPadding()).fillMaxSize()
                .padding(horizontal = dimens.horizontalPadding),
            Arrangement.spacedBy(dimens.spacingSmall, Alignment.CenterVertically),
            Alignment.CenterHorizontally
        ) {
            Icon(d_2.z(), null, Modifier.size(dimens.gridItemSize), Color.Unspecified)
            Text(stringResource(R.string.navigation_favorites), style = MaterialTheme.typography.titleLarge)
            Text(stringResource(R.string.favorites_placeholder_noFavorites), style = MaterialTheme.typography.bodyLarge)
            Text(
                stringResource(
                    when (type) {
                        ClickEvent.Stations -> R.string.tv_favorites_placeholder_stations
                        ClickEvent.Podcasts -> R.string.tv_favorites_placeholder_podcasts
                    }
                ),
                style = MaterialTheme.typography.bodyMedium
            )
        }
    } else {
        var gridModifier = Modifier.fillMaxSize().padding(horizontal = dimens.horizontalPadding)
        if (isEditing) {
            gridModifier = gridModifier.pointerInput(dragDropState) {
                detectDragGesturesAfterLongPress(
                    onDragStart = { offset -> dragDropState.onDragStart(offset) },
                    onDragEnd = { dragDropState.onDragInterrupted() },
                    onDragCancel = { dragDropState.onDragInterrupted() },
                    onDrag = { change, offset ->
                        change.consume()
                        dragDropState.onDrag(offset)
                    }
                )
            }
        }
        LazyVerticalGrid(
            columns = GridCells.Adaptive(dimens.gridItemSize + dimens.spacing),
            modifier = gridModifier,
            state = gridState,
            contentPadding = PaddingValues(
                top = dimens.spacing,
                bottom = innerPadding.calculateBottomPadding() + dimens.horizontalPadding
            ),
            verticalArrangement = Arrangement.spacedBy(dimens.spacingSmall),
            horizontalArrangement = Arrangement.spacedBy(dimens.spacingSmall)
        ) {
            itemsIndexed(items.value, key = { _, item -> item.permalink }) { index, item ->
                DraggableItem(dragDropState, index) { isDragging ->
                    FavoriteGridItem(item, isEditing, isDragging, { onItemClick(item) }, { onDeleteClicked(item) })
                }
            }
        }
    }
    LaunchedEffect(favorites) {
        items.value = favorites
    }
}

/**
 * A favourite's logo and name, in the layout of StationItemContent's cell: while dragged it grows
 * to 110%; while editing and not dragged, a delete button shows over the top end (18% of the
 * width). Clicks open the favourite only outside edit mode.
 */
@Composable
private fun FavoriteGridItem(
    favorite: ItemClick,
    isEditing: Boolean,
    isDragging: Boolean,
    onClick: () -> Unit,
    onDeleteClick: () -> Unit
) {
    Box(Modifier.fillMaxWidth()) {
        val scale by animateFloatAsState(if (isDragging) 1.1f else 1.0f, label = "draggingScale")
        Column(
            Modifier.fillMaxWidth()
                .graphicsLayer {
                    scaleX = scale
                    scaleY = scale
                }
                .clickable(enabled = !isEditing, onClick = onClick),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            AsyncImage(
                favorite.logo,
                favorite.name,
                Modifier.fillMaxWidth().aspectRatio(1f).clip(MaterialTheme.shapes.medium)
            )
            Text(
                favorite.name,
                Modifier.fillMaxWidth().padding(top = LocalDimens.current.spacingTiny),
                textAlign = TextAlign.Center,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = MaterialTheme.typography.labelMedium
            )
        }
        AnimatedVisibility(
            visible = isEditing && !isDragging,
            modifier = Modifier.fillMaxWidth(0.18f).padding(1.dp).align(Alignment.TopEnd),
            enter = fadeIn() + expandIn(expandFrom = Alignment.Center),
            exit = fadeOut() + shrinkOut(shrinkTowards = Alignment.Center)
        ) {
            Icon(
                Icons.Filled.Close,
                null,
                Modifier.aspectRatio(1f)
                    .clip(CircleShape)
                    .background(MaterialTheme.colorScheme.surface)
                    .clickable(onClick = onDeleteClick)
            )
        }
    }
}
