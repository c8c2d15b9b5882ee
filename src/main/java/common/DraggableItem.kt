package common

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import app.ui.UiHelpers
import ui.snap.SnapState

/**
 * The first commit's grid cell that takes part in a drag, UiHelpers.DraggableItem (lowered), under
 * the name and shape LazyItemsLambda calls it by: content learns whether this item is the one dragged.
 * A composable lambda argument is a ComposableLambda, which the lowered function invokes itself.
 */
@Composable
fun LazyGridItemScope.DraggableItem(
    dragDropState: SnapState,
    index: Int,
    modifier: Modifier? = null,
    content: @Composable BoxScope.(isDragging: Boolean) -> Unit
) = with(UiHelpers) {
    DraggableItem(
        dragDropState, index, modifier,
        content as ComposableLambda, currentComposer, 0
    )
}
