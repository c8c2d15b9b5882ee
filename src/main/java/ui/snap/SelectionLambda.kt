/*
 * Picks its behaviour by kind. Kinds 0 and 1 move a graphics layer by the owner's target offset or
 * its current animated value. Any other kind takes an Offset and selects the first visible item
 * whose bounds contain it.
 */
package ui.snap

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.GraphicsLayerScope
import J.a
import J.g
import J.l
import J.u

class SelectionLambda(
    private val owner: SnapState,
    private val kind: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val layerScope = p1 as GraphicsLayerScope
                val target = owner.targetOffset()
                layerScope.translationX = target.x
                layerScope.translationY = target.y
            }
            1 -> {
                val layerScope = p1 as GraphicsLayerScope
                val animated = owner.animatable.value
                layerScope.translationX = animated.x
                layerScope.translationY = animated.y
            }
            else -> {
                val offset = p1 as Offset
                // First visible item whose bounds contain the position
                val info = owner.model.g().l.firstOrNull {
                    // u packs x in its high 32 bits and y in its low 32 bits, and both ends of
                    // each range are inclusive; with u at (10, 20) and t at (30, 40), x must be in
                    // 10..40 and y in 20..60.
                    offset.x.toInt() in
                            (it.u shr 32).toInt()..SnapState.itemEnd(it).let { e -> (e shr 32).toInt() } &&
                    offset.y.toInt() in
                            (it.u and 0xFFFFFFFFL).toInt()..SnapState.itemEnd(it).let { e -> (e and 0xFFFFFFFFL).toInt() }
                }
                // On a miss the selection state stays as it was.
                if (info != null) {
                    owner.selectedIndex.value = info.a
                    owner.lastIndex = info.a
                    val u = info.u
                    owner.anchor.value = Offset(
                        (u shr 32).toInt().toFloat(),
                        (u and 0xFFFFFFFFL).toInt().toFloat()
                    )
                }
            }
        }
        return Unit
    }
}
