/*
 * Acts as one callback class whose id picks the behaviour. Ids 0 and 1 append a path segment to a
 * URL builder, 2 moves an element within a list state, 3 handles one drag step of a snap list, and
 * 4 and every other id forward to coroutine helpers.
 */
package app.session

import Z.Z_2
import E0.a
import r0.a
import r0.b
import r0.g
import r0.h
import account.AuthAction
import app.musicprovider.Deezer
import app.musicprovider.MusicProvider
import app.musicprovider.Spotify
import io.ktor.http.URLBuilder
import io.ktor.http.appendPathSegments
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.flow.internal.SafeCollector_commonKt
import kotlinx.coroutines.future.FutureKt
import kotlinx.coroutines.launch
import snap.MoveItemJob
import ui.snap.SnapState

/** Shared two-argument callback; [id] selects the behaviour applied to [target]. */
class DispatchLambda(val target: Any?, val id: Int) :
    (Any?, Any?) -> Any? {
    /**
     * Each branch casts target, first and second to the types its id expects, so a mismatched
     * argument throws ClassCastException.
     */
    override operator fun invoke(first: Any?, second: Any?): Any? = when (id) {
        0 -> {
            (first as URLBuilder).appendPathSegments(
                android.support.v4.media.session.b_2.J(target as AuthAction),
            )
            Unit
        }
        1 -> {
            val value = target as MusicProvider
            val path = when (value) {
                is Deezer -> "deezer"
                is Spotify -> "spotify"
            }
            (first as URLBuilder).appendPathSegments(path)
            Unit
        }
        2 -> {
            val state = target as Z_2<List<Any?>>
            val from = first as Int
            val to = second as Int
            // A new list is built and assigned instead of mutating in place, so state.value is
            // replaced. removeAt runs before add, so moving from 0 to 2 in [a, b, c] gives [b, c,
            // a], and the target index counts in the shortened list.
            state.value = state.value.toMutableList().apply {
                add(to, removeAt(from))
            }
            Unit
        }
        3 -> {
            val change = first as E0.r_2
            val dragAmount = second as r0.b_2
            change.a()
            val delta = dragAmount.a
            val state = target as SnapState
            val offset = state.offset
            // Stores a new offset that combines the previous offset with this drag's delta.
            offset.value = r0.b_2(r0.b_2.h((offset.value as r0.b_2).a, delta))
            val dragged = state.draggedItem()
            if (dragged != null) {
                // Positions and sizes are packed as two 32-bit halves of a long.
                val itemPosition = dragged.u
                // The item's integer x (high half) and y (low half) are converted to float bits in
                // the same halves before being combined with the base offset.
                val left = (itemPosition shr 32).toInt().toFloat().toRawBits().toLong()
                val itemStart = r0.b_2.h(
                    (itemPosition and 0xffffffffL).toInt().toFloat().toRawBits().toLong() and 0xffffffffL or (left shl 32),
                    state.baseOffset(),
                )
                val itemSize = Z8.d_2.M(dragged.t)
                // Each end coordinate is the item's start plus its size on that axis, and the
                // result is packed back into the two halves of itemEnd.
                val endX = Float.fromBits((itemSize shr 32).toInt()) + Float.fromBits((itemStart shr 32).toInt())
                val startY = (itemStart and 0xffffffffL).toInt()
                val endY = Float.fromBits((itemSize and 0xffffffffL).toInt()) + Float.fromBits(startY)
                val itemEnd = (endX.toRawBits().toLong() shl 32) or (endY.toRawBits().toLong() and 0xffffffffL)
                val center = r0.b_2.h(itemStart, r0.b_2.b(r0.b_2.g(itemEnd, itemStart), 2.0f))
                val listState = state.listState
                val draggedIndex = dragged.a
                // First visible item, other than the dragged one, whose bounds contain the dragged item's centre.
                val hovered = listState.g().l.firstOrNull { item ->
                    val centerX = Float.fromBits((center shr 32).toInt()).toInt()
                    val centerY = Float.fromBits((center and 0xffffffffL).toInt()).toInt()
                    (item.u shr 32).toInt() <= centerX &&
                        centerX <= (SnapState.itemEnd(item) shr 32).toInt() &&
                        (item.u and 0xffffffffL).toInt() <= centerY &&
                        centerY <= (SnapState.itemEnd(item) and 0xffffffffL).toInt() &&
                        draggedIndex != item.a
                }
                if (hovered != null) {
                    val firstVisible = listState.d
                    val hoveredIndex = hovered.a
                    // If either the hovered or the dragged item is the first visible one, the move
                    // runs in a launched MoveItemJob with the other index as anchor. Otherwise
                    // onChange is called directly.
                    val anchorIndex = if (hoveredIndex == firstVisible.a()) {
                        draggedIndex
                    } else if (draggedIndex == firstVisible.a()) {
                        hoveredIndex
                    } else {
                        null
                    }
                    if (anchorIndex != null) {
                        state.scope.launch(block = MoveItemJob(state, anchorIndex, dragged, hovered, null))
                    } else {
                        state.onChange(draggedIndex, hoveredIndex)
                    }
                    // The target index follows the hovered item whichever way the move was made.
                    state.targetIndex.value = hoveredIndex
                } else {
                    // With no hovered item, the sign of the offset's low half picks the edge. A
                    // positive sign measures the item's end y against listState.g().n, a negative
                    // one its start y against listState.g().m_2, and zero means no scroll.
                    val scrollBy = if (Float.fromBits(((offset.value as r0.b_2).a and 0xffffffffL).toInt()) > 0.0f) {
                        com.bumptech.glide.c_2.h(
                            Float.fromBits((itemEnd and 0xffffffffL).toInt()) - listState.g().n,
                            0.0f,
                        )
                    } else if (Float.fromBits(((offset.value as r0.b_2).a and 0xffffffffL).toInt()) < 0.0f) {
                        com.bumptech.glide.c_2.j(Float.fromBits(startY) - listState.g().m_2, 0.0f)
                    } else {
                        0.0f
                    }
                    // Nothing is sent for a zero amount. trySend does not suspend, so a value that
                    // the channel cannot take is dropped.
                    if (scrollBy != 0.0f) {
                        state.scrollChannel.trySend(scrollBy)
                    }
                }
            }
            Unit
        }
        4 -> {
            SafeCollector_commonKt.a(
                target as SafeCollector<*>,
                first as Int,
                second as CoroutineContext.Element,
            )
        }
        else -> {
            // Reached by every id outside 0 to 4.
            FutureKt.c(target as CompletableDeferred<*>, first, second as Throwable?)
        }
    }
}
