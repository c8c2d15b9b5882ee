// Minified name of ui AndroidView_androidKt.
package androidx.compose.ui.viewinterop

import android.content.Context
import android.view.View
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import minified.composeWith

/**
 * changed is not read here.
 */
object a_2 {
    /** AndroidView(factory, modifier, update). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun b(factory: Function1<*, *>, modifier: Modifier, update: Function1<*, *>?, composer: Composer, changed: Int) =
        composeWith(composer) {
            val create = factory as (Context) -> View
            if (update == null) AndroidView(create, modifier) else AndroidView(create, modifier, update as (View) -> Unit)
        }
}
