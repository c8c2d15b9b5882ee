// Invented names for the empty Modifier, Composer.materialize, Modifier.alpha and wrapContentSize; see modifier.EmptyModifier and
// modifier.ModifierMaterializer.
package modifiers

import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.ui.draw.alpha
import modifier.ModifierMaterializer

typealias BaseModifier = modifier.EmptyModifier

object ModifierUtils {
    @JvmStatic
    fun materialize(composer: androidx.compose.runtime.Composer, modifier: androidx.compose.ui.Modifier): androidx.compose.ui.Modifier =
        ModifierMaterializer.materialize(composer, modifier)

    @JvmStatic
    fun alpha(modifier: androidx.compose.ui.Modifier, alpha: Float): androidx.compose.ui.Modifier = modifier.alpha(alpha)

    /** Modifier.wrapContentSize with the style's alignment. */
    @JvmStatic
    fun wrap(modifier: androidx.compose.ui.Modifier, style: loading.LoadingStyle): androidx.compose.ui.Modifier =
        modifier.wrapContentSize(style.alignment)
}
