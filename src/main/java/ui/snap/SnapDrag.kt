package ui.snap

import androidx.compose.ui.geometry.Offset

/**
 * One step of a drag: the dragged item follows the pointer by amount. When its centre is over
 * another visible item, onSettle moves it there and the selection follows; otherwise a drag past
 * the viewport's top or bottom edge sends the overshoot as a scroll (trySend drops it while the
 * collector is busy).
 */
fun SnapState.onDrag(amount: Offset) {
    offset.value = offset.value + amount
    val dragged = findSelectedItem() ?: return
    val topLeft = anchor.value + offset.value
    val centerX = (topLeft.x + dragged.size.width / 2f).toInt()
    val centerY = (topLeft.y + dragged.size.height / 2f).toInt()
    val layoutInfo = model.layoutInfo
    val hovered = layoutInfo.visibleItemsInfo.firstOrNull {
        it.index != dragged.index &&
            centerX in it.offset.x..(it.offset.x + it.size.width) &&
            centerY in it.offset.y..(it.offset.y + it.size.height)
    }
    if (hovered != null) {
        onSettle(dragged.index, hovered.index)
        selectedIndex.value = hovered.index
    } else {
        val bottomOvershoot = topLeft.y + dragged.size.height - layoutInfo.viewportEndOffset
        val topOvershoot = topLeft.y - layoutInfo.viewportStartOffset
        val scroll = when {
            amount.y > 0f && bottomOvershoot > 0f -> bottomOvershoot
            amount.y < 0f && topOvershoot < 0f -> topOvershoot
            else -> 0f
        }
        if (scroll != 0f) {
            velocityChannel.trySend(scroll)
        }
    }
}
