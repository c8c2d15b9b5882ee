// Minified name of material3 SwitchKt.
package androidx.compose.material3

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import minified.composeWith

object a_2 {
    /**
     * Switch(checked, onCheckedChange, modifier, thumbContent, enabled, colors, interactionSource).
     * The minifier dropped the `$default` mask: the call's null and false arguments are the
     * placeholders of defaulted parameters.
     */
    @JvmStatic
    fun a(
        checked: Boolean,
        onCheckedChange: Function1<*, *>?,
        modifier: Modifier?,
        thumbContent: Function2<Composer, Int, Any?>?,
        enabled: Boolean,
        colors: SwitchColors?,
        interactionSource: MutableInteractionSource?,
        composer: Composer,
        changed: Int,
    ) = composeWith(composer) {
        Switch(
            checked,
            @Suppress("UNCHECKED_CAST") (onCheckedChange as ((Boolean) -> Unit)?),
            modifier ?: Modifier,
            thumbContent?.let { content -> { content(currentComposer, 0) } },
            colors = colors ?: SwitchDefaults.colors(),
            interactionSource = interactionSource,
        )
    }
}
