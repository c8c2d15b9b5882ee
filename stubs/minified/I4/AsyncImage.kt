// Minified coil-compose names: o_2 the AsyncImage host.
package I4

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import coil.compose.AsyncImage
import minified.composeWith

object o_2 {
    /** AsyncImage(model, contentDescription, modifier). */
    @JvmStatic
    fun b(model: Any?, contentDescription: String?, modifier: Modifier, composer: Composer, changed: Int) =
        composeWith(composer) { AsyncImage(model, contentDescription, modifier) }
}
