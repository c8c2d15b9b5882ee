package favorites

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.expandIn
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.catalog.ItemClick
import coil.compose.AsyncImage
import common.DraggableItem
import theme.LocalDimens
import ui.snap.SnapState

/** A favourite in the favourites' grid (e_2.c): a station or podcast of the user's presets. */
typealias Favorite = ItemClick

object FavoriteGridDefaults {
    /** The space each cell keeps above its card (Dimens.gridSpacing), taken off the rows' spacing. */
    val itemInset = 8.dp
}

/**
 * A favourite's cell in the favourites' grid (e_2.c), in the layout of StationItemContent's cell
 * (app.screen, left out: its card and overlay exist nowhere): the logo and name, which grow to 110%
 * while dragged; while editing and not dragged, a delete button over the top end (18% of the
 * width). Clicks open the favourite only outside edit mode.
 */
@Composable
fun LazyGridItemScope.FavoriteGridItem(
    favorite: Favorite,
    index: Int,
    dragDropState: SnapState,
    isEditing: Boolean,
    onClick: () -> Unit,
    onDeleteClick: () -> Unit,
) {
    DraggableItem(dragDropState, index) { isDragging ->
        Box(Modifier.fillMaxWidth()) {
            val scale by animateFloatAsState(if (isDragging) 1.1f else 1.0f, label = "draggingScale")
            Column(
                Modifier.fillMaxWidth()
                    .padding(top = LocalDimens.current.gridSpacing)
                    .padding(horizontal = LocalDimens.current.gridSpacing)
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
}
