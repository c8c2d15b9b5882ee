// Invented names for the empty Modifier and Composer.materialize; see modifier.EmptyModifier and
// modifier.ModifierMaterializer.
package modifiers

import modifier.ModifierMaterializer

typealias BaseModifier = modifier.EmptyModifier

object ModifierUtils {
    @JvmStatic
    fun materialize(composer: androidx.compose.runtime.Composer, modifier: androidx.compose.ui.Modifier): androidx.compose.ui.Modifier =
        ModifierMaterializer.materialize(composer, modifier)
}
