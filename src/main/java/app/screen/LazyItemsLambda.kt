/*
 * Draws one grid cell: it takes the item at the index as a favorite station and wraps its card in
 * a draggable item bound to the snap state.
 */
package app.screen

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import common.DraggableItem
import ui.snap.SnapState
import stations.FavoriteStation

class LazyItemsLambda(
    val items: List<Any>,
    val listener: SnapState,
    val showHeader: Boolean,
    val onItemClick: (Any) -> Unit,
    val onItemLongClick: (Any) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyGridItemScope, index: Int) {
        // This throws ClassCastException if the list holds anything other than favorite stations.
        val station = items[index] as FavoriteStation
        // The drag flag from DraggableItem is passed on to StationItemContent, which scales the
        // card and hides its overlay while the flag is set.
        scope.DraggableItem(listener, index) { isDragging ->
            StationItemContent(station, showHeader, onItemClick, onItemLongClick)(this, isDragging)
        }
    }
}
