package ui.snap

import J.q_2
import J.z_2
import J.a
import J.g
import J.l
import J.t
import J.u
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.spring
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

class SnapState(
    val model: z_2,
    val scope: CoroutineScope,
    val onSettle: (Int, Int) -> Unit,
    val onChange: (Int, Int) -> Unit
) {
    var lastIndex: Int? = null
    val selectedIndex = mutableStateOf<Int?>(null)
    /**
     * With a rendezvous channel, a sender suspends until the collector takes the value.
     */
    val velocityChannel = Channel<Float>(Channel.RENDEZVOUS)
    val offset = mutableStateOf(Offset.Zero)
    val anchor = mutableStateOf(Offset.Zero)
    val highlighted = mutableStateOf<Int?>(null)
    val animatable = Animatable(Offset.Zero, Offset.VectorConverter)

    // The dragged and the just-dropped item's indexes under the names UiHelpers.DraggableItem reads.
    val draggingItemIndex get() = selectedIndex
    val previousItemIndex get() = highlighted

    fun findSelectedItem(): q_2? {
        val sel = selectedIndex.value ?: return null
        return model.g().l.firstOrNull { it.a == sel }
    }

    // anchor + offset, relative to the selected item's current position
    fun targetOffset(): Offset {
        // For example, anchor (100,50) plus offset (10,0) with the item now at (80,50) gives
        // (30,0).
        val item = findSelectedItem() ?: return Offset.Zero
        val combined = anchor.value + offset.value
        val u = item.u
        val itemOffset = Offset(
            (u shr 32).toInt().toFloat(),
            (u and 0xFFFFFFFFL).toInt().toFloat()
        )
        return combined - itemOffset
    }

    fun settle() {
        if (selectedIndex.value != null) {
            highlighted.value = selectedIndex.value
            // Captured here because targetOffset reads the selection, anchor and offset that are
            // cleared below.
            val startOffset = targetOffset()
            val prev = lastIndex
            val curr = selectedIndex.value
            if (prev != null && curr != null) {
                onChange(prev, curr)
            }
            // The launch body runs after the reset, and highlighted keeps the index until the
            // spring reaches zero.
            scope.launch {
                animatable.snapTo(startOffset)
                val spec = spring(stiffness = 400.0f, visibilityThreshold = Offset(0.5f, 0.5f))
                animatable.animateTo(Offset.Zero, spec)
                highlighted.value = null
            }
        }
        // The reset runs even when nothing was selected.
        offset.value = Offset.Zero
        selectedIndex.value = null
        anchor.value = Offset.Zero
        lastIndex = null
    }

    // A drag starts on the item under the pointer (see SelectionLambda's hit test).
    fun onDragStart(offset: Offset) {
        SelectionLambda(this, 2).invoke(offset)
    }

    // An ended or cancelled drag settles the item and reports the move.
    fun onDragInterrupted() = settle()

    companion object {
        // Item offset plus its size, packed as two ints like the offset
        fun itemEnd(item: q_2): Long {
            val u = item.u
            val t = item.t
            // Int sums wrap on overflow. Masking the low half keeps a negative y out of the high
            // half; u=(10,20), t=(5,7) gives (15,27).
            return (((u shr 32).toInt() + (t shr 32).toInt()).toLong() shl 32) or
                    (((u and 0xFFFFFFFFL).toInt() + (t and 0xFFFFFFFFL).toInt()).toLong() and 0xFFFFFFFFL)
        }
    }
}
