// Minified name of foundation SelectableKt.
package androidx.compose.foundation.selection

import androidx.compose.foundation.Indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

object b_2 {
    /** selectable(selected, interactionSource, indication, enabled, role, onClick). */
    @JvmStatic
    fun a(
        modifier: Modifier,
        selected: Boolean,
        interactionSource: MutableInteractionSource?,
        indication: Indication?,
        enabled: Boolean,
        role: Role?,
        onClick: Function0<*>,
    ): Modifier = modifier.selectable(selected, interactionSource, indication, enabled, role) { onClick() }
}
