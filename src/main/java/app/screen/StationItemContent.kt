/*
 * Draws one favorite station cell in the grid. The station card grows while it is being dragged,
 * and a removal overlay in its top-end corner fades and expands in only when the header flag is on
 * and the cell is not dragged. The public constructor always sets kind 0 and stores the removal
 * callback in the untyped extra field. The drawing code casts that field back, and only kind 0 has
 * a drawing branch.
 */
package app.screen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.expandIn
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import bindings.OverlayContent
import cards.StationCard
import colors.AppColors
import common.endPadding
import common.startPadding
import stations.FavoriteStation
import stations.title
import theme.LocalDimens
import widgets.LoadingIndicator

// Kind 0 draws a draggable grid cell, kind 1 the animated station header.
class StationItemContent private constructor(
    val kind: Int,
    val item: Any,
    val extra: Any,
    val onItemClick: (Any) -> Unit,
    val showHeader: Boolean
) {
    /**
     * Argument order matters here: onRemove goes into extra, while onItemClick keeps its own slot,
     * matching the private constructor.
     */
    constructor(item: FavoriteStation, showHeader: Boolean, onItemClick: (Any) -> Unit, onRemove: (Any) -> Unit) :
        this(0, item, onRemove, onItemClick, showHeader)

    @Composable
    operator fun invoke(scope: Any, active: Boolean) {
        when (kind) {
            0 -> {
                Box(Modifier.fillMaxWidth()) {
                    // For example, the scale animates to 1.1 while the cell is dragged and back to
                    // 1.0 when it is dropped.
                    val scale by animateFloatAsState(if (active) 1.1f else 1.0f, label = "draggingScale")
                    val cardModifier = Modifier
                        .fillMaxWidth()
                        .padding(top = LocalDimens.current.gridSpacing)
                        .padding(horizontal = LocalDimens.current.gridSpacing)
                        .graphicsLayer {
                            scaleX = scale
                            scaleY = scale
                        }
                    // The cast holds for cells built through the public constructor, because it
                    // accepts only a FavoriteStation.
                    val station = item as FavoriteStation
                    val title = station.title
                    // Because all three values are keys, the click action is rebuilt only when the
                    // flag, the callback or the station changes.
                    val onClick = remember(showHeader, onItemClick, station) {
                        StationClickAction(showHeader, onItemClick, station)
                    }
                    StationCard(cardModifier, title, onClick = onClick)
                    // The unchecked cast depends on the constructor having stored the removal
                    // callback in extra.
                    @Suppress("UNCHECKED_CAST")
                    val onRemove = extra as (Any) -> Unit
                    // The overlay is 18 percent of the cell width and pinned to the top-end
                    // corner, and it hides whenever the card is dragged.
                    AnimatedVisibility(
                        visible = showHeader && !active,
                        modifier = Modifier.fillMaxWidth(0.18f).padding(1.dp).align(Alignment.TopEnd),
                        enter = fadeIn() + expandIn(expandFrom = Alignment.Center),
                        exit = fadeOut() + shrinkOut(shrinkTowards = Alignment.Center)
                    ) {
                        // The overlay receives the removal callback together with this cell's
                        // station.
                        OverlayContent(onRemove, station)(this)
                    }
                }
            }
        }
    }
}
