package common

import androidx.compose.animation.core.spring
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.zIndex
import ui.snap.SelectionLambda
import ui.snap.SnapState

/**
 * A grid cell that takes part in a drag (as UiHelpers' lowered DraggableItem lays it out): the
 * dragged item is drawn above the others at the pointer, the item just dropped stays above them
 * while it springs back, and every other item animates to its new place. content learns whether
 * this item is the one dragged.
 */
@Composable
fun LazyGridItemScope.DraggableItem(
    dragDropState: SnapState,
    index: Int,
    modifier: Modifier = Modifier,
    content: @Composable BoxScope.(isDragging: Boolean) -> Unit
) {
    val isDragging = index == dragDropState.selectedIndex.value
    val itemModifier = when {
        isDragging -> Modifier.zIndex(1f).graphicsLayer { SelectionLambda(dragDropState, 0)(this) }
        index == dragDropState.highlighted.value ->
            Modifier.zIndex(1f).graphicsLayer { SelectionLambda(dragDropState, 1)(this) }
        else -> Modifier.animateItem(
            fadeInSpec = spring(stiffness = 400f),
            placementSpec = spring(stiffness = 400f, visibilityThreshold = IntOffset(1, 1)),
            fadeOutSpec = spring(stiffness = 400f)
        )
    }
    Box(modifier.then(itemModifier), propagateMinConstraints = true) {
        content(isDragging)
    }
}
