// Minified name of ui AndroidView_androidKt.
package androidx.compose.ui.viewinterop

import android.content.Context
import android.view.View
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import minified.composeWith

object a_2 {
    /** AndroidView(factory, modifier, update). */
    @JvmStatic
    fun <T : View> b(factory: (Context) -> T, modifier: Modifier, update: ((T) -> Unit)?, composer: Composer, changed: Int) =
        composeWith(composer) {
            if (update == null) AndroidView(factory, modifier) else AndroidView(factory, modifier, update)
        }
}
