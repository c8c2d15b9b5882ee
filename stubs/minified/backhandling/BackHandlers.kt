// Invented name for activity-compose's BackHandler, with its `$default` mask (bit 0: enabled, true).
package backhandling

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composer
import minified.composeWith

object BackHandlers {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun backHandler(enabled: Boolean, onBack: Function0<*>, composer: Composer, changed: Int, default: Int) =
        composeWith(composer) { BackHandler(if ((default and 1) != 0) true else enabled, onBack as () -> Unit) }
}
