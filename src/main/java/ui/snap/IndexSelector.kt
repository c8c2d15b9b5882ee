/*
 * Hands model.b a y_2 built from the owner's model, this index and model.d.b() at Default
 * priority, and only then passes from.a and to.a to onSettle.
 */
package ui.snap

import J.q_2
import J.y_2
import androidx.compose.foundation.MutatePriority

class IndexSelector(
    private val owner: SnapState,
    private val index: Int,
    private val from: q_2,
    private val to: q_2
) {
    suspend fun select() {
        val model = owner.model
        val style = model.d.b()
        model.b(
            MutatePriority.Default,
            y_2(model, index, style, null)
        )
        owner.onSettle(from.a, to.a)
    }
}
