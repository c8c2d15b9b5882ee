package modifiers

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import minified.composeValue

/**
 * Factory for Modifier.composed: when [enabled], the list's scrolling is passed on to the Android
 * views around it (nested scroll interop). [kind] 1 is the list modes' use.
 */
class ModifierConfig(@JvmField val enabled: Boolean, @JvmField val kind: Int) : (Modifier, Composer, Int) -> Modifier {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier =
        if (enabled) modifier.nestedScroll(composeValue(composer) { rememberNestedScrollInteropConnection() }) else modifier
}
