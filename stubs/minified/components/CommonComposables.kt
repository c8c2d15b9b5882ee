// Invented name for material3's Button as the app's lowered code calls it (the minified C0.c_2.j).
package components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object CommonComposables {
    /** C0.c_2.j: Button with its colours, padding and `$default` mask. */
    @JvmStatic
    fun textButton(
        modifier: Modifier?, containerColor: Long, contentColor: Long, contentPadding: PaddingValues?, enabled: Boolean,
        onClick: Function0<*>, content: Function3<RowScope, Composer, Int, Any?>, composer: Composer, changed: Int, default: Int,
    ) = C0.c_2.j(modifier, containerColor, contentColor, contentPadding, enabled, onClick, content, composer, changed, default)
}
