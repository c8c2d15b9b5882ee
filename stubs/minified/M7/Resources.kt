// Minified host M7.a_2: ui.res painterResource, Koin's default view-model extras, material3 IconButton (f).
package M7

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.viewmodel.defaultExtras
import minified.composeValue
import androidx.compose.material3.IconButton
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import minified.composeWith

object a_2 {
    /** painterResource(id). */
    @JvmStatic
    fun z(id: Int, composer: Composer): Painter = composeValue(composer) { painterResource(id) }

    /** Koin defaultExtras(owner); the composer is not needed to read them. */
    @JvmStatic
    fun j(owner: ViewModelStoreOwner, composer: Composer): CreationExtras = defaultExtras(owner)

    /** IconButton(onClick, modifier) { content() }. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun f(modifier: Modifier, onClick: Function0<*>, content: Any, composer: Composer, changed: Int) = composeWith(composer) {
        IconButton({ onClick() }, modifier) { (content as ComposableLambda).invoke(currentComposer, 0) }
    }
}
